package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation that can show a number badge on the item at a menu position.
 */
public class CustomBottomNavigationView extends BottomNavigationView {

    public CustomBottomNavigationView(Context context) {
        super(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A count of 0 or less removes the badge; a position past the menu does nothing.
     */
    public void setBadgeCount(int position, int count) {
        Menu menu = getMenu();
        if (position < 0 || position >= menu.size()) {
            return;
        }
        int itemId = menu.getItem(position).getItemId();
        if (count > 0) {
            getOrCreateBadge(itemId).setNumber(count);
        } else {
            removeBadge(itemId);
        }
    }
}
