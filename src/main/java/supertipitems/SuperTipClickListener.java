package supertipitems;

import android.view.View;

/** Receives a tap on a super-tip row by adapter position. */
public interface SuperTipClickListener {

    void onSuperTipClick(View view, int position);
}
