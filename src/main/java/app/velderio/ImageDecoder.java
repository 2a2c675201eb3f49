package app.velderio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

/** Image and view-geometry helpers for lists and leaderboards. */
public final class ImageDecoder {

    public interface StateListener {
        void onStateChanged(boolean state);
    }

    /** Bitmap from encoded image bytes (PNG, JPEG...), or null when they are not an image. */
    public static Bitmap decode(byte[] data) {
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** Y of the view's top edge on the screen. */
    public static int getScreenY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /** The view's height, measured first when it has not been laid out yet. */
    public static int measureHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static void setVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Reports true while a group is expanded and false once it collapses. */
    public static void setScrollLockListener(ExpandableRecyclerAdapter adapter, StateListener listener) {
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int parentPosition) {
                listener.onStateChanged(true);
            }

            @Override
            public void onParentCollapsed(int parentPosition) {
                listener.onStateChanged(false);
            }
        });
    }

    /** Reports loading finished (false) each time the adapter receives data. */
    public static void observeLoading(RecyclerView.Adapter<?> adapter, StateListener listener) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                listener.onStateChanged(false);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                listener.onStateChanged(false);
            }
        });
    }
}
