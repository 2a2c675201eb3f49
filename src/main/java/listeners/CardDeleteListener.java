package listeners;

import android.view.View;

/**
 * Receives the delete action of a saved card row by adapter position.
 */
public interface CardDeleteListener {

    void onDelete(View view, int position);

    void onItemClick(View view, int position);
}
