package com.selvetia.totogaming;

/**
 * Fragment tags shared between screens.
 */
public final class AppTags {

    /** Tag of a fragment that handles back itself before the main screen does. */
    public static final String PRIORITY_FRAGMENT_TAG = "priorityFragment";

    private AppTags() {
    }
}
