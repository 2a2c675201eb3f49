package com.selvetia.totogaming;

/**
 * Attribute sets read by custom views with obtainStyledAttributes.
 */
public final class AttrStyleables {

    /** Index 0: the layout of the picture-in-picture button (android:layout). */
    public static final int[] LiveInfoCustomView = {android.R.attr.layout};

    private AttrStyleables() {
    }
}
