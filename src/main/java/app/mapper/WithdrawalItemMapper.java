/*
 * Builds a WithdrawalItem from a payment system description using the same field copies as
 * DepositItemMapper, including foundId set to the payment system id. It does not set the
 * createTransaction flag that the deposit mapping sets.
 */
package app.mapper;

import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

public final class WithdrawalItemMapper {

    public WithdrawalItem toWithdrawalItem(payment.PaymentSystemInfo paymentSystemInfo) {
        WithdrawalItem withdrawalItem = new WithdrawalItem();
        withdrawalItem.setMaxAmount(paymentSystemInfo.getMaxAmount());
        withdrawalItem.setMinAmount(paymentSystemInfo.getMinAmount());
        withdrawalItem.setNameKey(paymentSystemInfo.getNameKey());
        withdrawalItem.setPaymentSystemType(paymentSystemInfo.getPaymentSystemType());
        withdrawalItem.setPaymentSystemId(paymentSystemInfo.getPaymentSystemId());
        withdrawalItem.setFoundId(paymentSystemInfo.getPaymentSystemId());
        withdrawalItem.setImageUrl(paymentSystemInfo.getImageUrl());
        withdrawalItem.setDescription(paymentSystemInfo.getDescription());
        return withdrawalItem;
    }
}
