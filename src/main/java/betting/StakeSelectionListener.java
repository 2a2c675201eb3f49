package betting;

import android.view.View;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

/** A stake was picked or dropped; returns whether the selection was taken. */
public interface StakeSelectionListener {

    boolean onStakeSelected(View view, Stake stake, boolean isCorrect);
}
