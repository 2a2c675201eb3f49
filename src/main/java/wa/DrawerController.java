package wa;

/** Activity with a navigation drawer: screens can open it and run its menu actions by item id. */
public interface DrawerController {

    void openDrawer();

    boolean onMenuAction(int id);
}
