package com.selvetia.totogaming;

import app.velderio.FragmentNavigator;

/**
 * Animation types of fragment transactions (see FragmentNavigator).
 */
public final class NavigationType {

    public static final int DEFAULT = FragmentNavigator.ANIMATION_SLIDE;

    private NavigationType() {
    }
}
