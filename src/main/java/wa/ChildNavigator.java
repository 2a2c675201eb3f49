package wa;

import androidx.fragment.app.Fragment;

/** Activity that opens a child screen, titled by a string resource, inside the current tab. */
public interface ChildNavigator {

    void openChildFragment(int titleRes, Fragment fragment);
}
