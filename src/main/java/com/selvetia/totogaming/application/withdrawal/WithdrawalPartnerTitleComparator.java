/*
 * Orders payment choice items by title with String.compareTo. The comparison is case-sensitive and
 * by character code, so "Zeta" sorts before "alpha". Titles must be non-null.
 */
package com.selvetia.totogaming.application.withdrawal;

import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

import java.util.Comparator;

class WithdrawalPartnerTitleComparator implements Comparator<PaymentChooseItem> {

    final WithdrawalPartnerViewModel viewModel;

    WithdrawalPartnerTitleComparator(WithdrawalPartnerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int compare(PaymentChooseItem firstItem, PaymentChooseItem secondItem) {
        return firstItem.getTitle().compareTo(secondItem.getTitle());
    }

}
