package listeners;

/**
 * Asked to scroll the list so that the expanded group's children are visible.
 */
public interface ScrollRequestListener {

    void onScrollRequested(int childIndex, int scrollY, int itemHeight, int groupIndex);
}
