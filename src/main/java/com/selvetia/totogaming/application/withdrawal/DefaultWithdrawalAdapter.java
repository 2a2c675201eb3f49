/*
 * Adds nothing to WithdrawalListAdapter; it passes the items and the click listener straight to
 * the base constructor.
 */
package com.selvetia.totogaming.application.withdrawal;

import app.withdrawal.WithdrawalItemListener;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.List;

final class DefaultWithdrawalAdapter extends WithdrawalListAdapter {
    DefaultWithdrawalAdapter(List<WithdrawalItem> items, WithdrawalItemListener listener) {
        super(items, listener);
    }
}
