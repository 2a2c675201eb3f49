package tabs;

import filters.CountListener;

/** Asked to refresh the tab at the given position. */
public interface TabUpdateListener extends CountListener {

    void onTabUpdate(int position);

    /** A list's new entry count updates the tab. */
    @Override
    default void onCountChanged(int count) {
        onTabUpdate(count);
    }
}
