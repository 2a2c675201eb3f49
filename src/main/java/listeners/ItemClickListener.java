package listeners;

import android.view.View;

/**
 * Receives clicks and long clicks on list rows by adapter position.
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
