package utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list so that a group the user just expanded comes into view.
 */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    /**
     * Scrolls smoothly to position when the list holds it, otherwise by distance pixels.
     */
    public static void smoothScroll(RecyclerView recyclerView, int distance, int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    public static void scrollTo(RecyclerView recyclerView, int distance, int position) {
        smoothScroll(recyclerView, distance, position);
    }
}
