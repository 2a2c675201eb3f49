package tabs;

/** Host of the match detail tabs; brings the tab at the given index forward. */
public interface LiveTabHost {

    void selectTab(int position);
}
