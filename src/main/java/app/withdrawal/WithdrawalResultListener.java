/*
 * Callback interface that passes a non-null WithdrawalFormFragment to onResult.
 */
package app.withdrawal;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.application.withdrawal.WithdrawalFormFragment;

public interface WithdrawalResultListener {

    void onResult(@NonNull final WithdrawalFormFragment fragment);
}
