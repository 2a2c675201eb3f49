package common;

import android.view.View;

import detail.DetailListener;

/**
 * Receives row changes and moves of a list, and opens details for the moved item.
 */
public interface ItemMoveListener extends DetailListener {

    void onItemChanged(View view, int position);

    void onItemMoved(View view, int fromPosition, int toPosition);
}
