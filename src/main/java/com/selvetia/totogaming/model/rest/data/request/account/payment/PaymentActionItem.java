package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;

/**
 * A payment form field that is filled from a choice list, with the entry chosen for it.
 */
public class PaymentActionItem {

    private final PaymentTextInputLayout layout;

    private PaymentChooseItem selectedChooseItem;

    public PaymentActionItem(PaymentTextInputLayout layout) {
        this.layout = layout;
    }

    public PaymentTextInputLayout getLayout() {
        return layout;
    }

    public PaymentChooseItem getSelectedChooseItem() {
        return selectedChooseItem;
    }

    public void setSelectedChooseItem(PaymentChooseItem selectedChooseItem) {
        this.selectedChooseItem = selectedChooseItem;
    }
}
