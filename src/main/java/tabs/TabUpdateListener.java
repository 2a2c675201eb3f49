package tabs;

/** Asked to refresh the tab at the given position. */
public interface TabUpdateListener {

    void onTabUpdate(int position);
}
