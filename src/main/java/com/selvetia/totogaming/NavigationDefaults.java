package com.selvetia.totogaming;

import app.velderio.FragmentNavigator;

/**
 * Default animation of fragment transactions made through FragmentNavigator.
 */
public final class NavigationDefaults {

    public static final int DEFAULT_OPTION = FragmentNavigator.ANIMATION_SLIDE;

    private NavigationDefaults() {
    }
}
