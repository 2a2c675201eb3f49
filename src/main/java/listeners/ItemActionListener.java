package listeners;

import android.view.View;

/**
 * Receives row clicks and swipe-menu actions of a list.
 */
public interface ItemActionListener {

    void onItemClick(View view, int position);

    void onSwipeAction(View view, int position);
}
