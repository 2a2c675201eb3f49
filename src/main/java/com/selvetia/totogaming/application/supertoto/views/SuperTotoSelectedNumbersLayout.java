/*
 * Row for the picked Super Toto numbers that adds no behaviour to LinearLayout; the three
 * constructors pass straight through, so it can be built in code or inflated from XML with
 * attributes and a default style.
 */
package com.selvetia.totogaming.application.supertoto.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row holding the Super Toto numbers picked so far.
 */
public class SuperTotoSelectedNumbersLayout extends LinearLayout {

    public SuperTotoSelectedNumbersLayout(Context context) {
        super(context);
    }

    public SuperTotoSelectedNumbersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTotoSelectedNumbersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
