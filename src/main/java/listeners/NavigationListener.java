package listeners;

/**
 * Asked to open the terms screen.
 */
public interface NavigationListener {

    void openTerms();
}
