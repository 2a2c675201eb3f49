/*
 * Helpers for horizontal lists. setupLayout, also reached through initList, sets a left-to-right
 * linear layout, and attachAdapter sets the adapter as a separate step.
 */
package app.velderio;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Set-up of the horizontal top-tournament lists. */
public final class ViewUtils {

    public static void attachAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void setupLayout(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A fixed size lets the list skip laying itself out again when item changes do not alter
        // its size.
        recyclerView.setHasFixedSize(true);
    }

    public static void initList(Context context, RecyclerView recyclerView) {
        setupLayout(context, recyclerView);
    }
}
