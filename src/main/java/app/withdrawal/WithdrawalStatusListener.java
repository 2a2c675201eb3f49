/*
 * Callback interface that passes a non-null WithdrawalFragment to onStatus.
 */
package app.withdrawal;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.application.withdrawal.WithdrawalFragment;

public interface WithdrawalStatusListener {

    void onStatus(@NonNull final WithdrawalFragment fragment);
}
