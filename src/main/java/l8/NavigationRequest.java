package l8;

import androidx.fragment.app.Fragment;

/**
 * A child screen to open, with the title resource its host shows for it.
 */
public final class NavigationRequest {

    private final int titleRes;
    private final Fragment fragment;

    public NavigationRequest(int titleRes, Fragment fragment) {
        this.titleRes = titleRes;
        this.fragment = fragment;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
