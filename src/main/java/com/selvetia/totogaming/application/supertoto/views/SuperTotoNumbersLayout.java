/*
 * Grid for the pickable Super Toto numbers that adds no behaviour to GridLayout; the three
 * constructors let it be created in code or inflated from XML with attributes and a default style.
 */
package com.selvetia.totogaming.application.supertoto.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/**
 * Grid holding the Super Toto numbers that can be picked.
 */
public class SuperTotoNumbersLayout extends GridLayout {

    public SuperTotoNumbersLayout(Context context) {
        super(context);
    }

    public SuperTotoNumbersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTotoNumbersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
