package host;

import androidx.fragment.app.Fragment;

/**
 * Activity that shows a screen in one of its containers.
 */
public interface NavigatorHost {

    void navigate(int containerId, Fragment fragment);
}
