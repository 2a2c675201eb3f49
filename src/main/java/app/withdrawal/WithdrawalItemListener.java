/*
 * Callback interface that passes a single non-null WithdrawalItem to onItem.
 */
package app.withdrawal;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

public interface WithdrawalItemListener {

    void onItem(@NonNull final WithdrawalItem item);
}
