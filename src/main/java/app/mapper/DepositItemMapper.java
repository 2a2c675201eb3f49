/*
 * Builds a DepositItem from a payment system description by copying its limits, name key, type,
 * id, image and description. Every item it returns is marked as one whose transaction is created
 * on the server.
 */
package app.mapper;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

public final class DepositItemMapper {

    public DepositItem toDepositItem(payment.PaymentSystemInfo paymentSystemInfo) {
        DepositItem depositItem = new DepositItem();
        depositItem.setMaxAmount(paymentSystemInfo.getMaxAmount());
        depositItem.setMinAmount(paymentSystemInfo.getMinAmount());
        depositItem.setNameKey(paymentSystemInfo.getNameKey());
        depositItem.setPaymentSystemType(paymentSystemInfo.getPaymentSystemType());
        depositItem.setPaymentSystemId(paymentSystemInfo.getPaymentSystemId());
        // foundId is filled with the payment system id, so it equals paymentSystemId for every
        // item this mapper builds.
        depositItem.setFoundId(paymentSystemInfo.getPaymentSystemId());
        depositItem.setImageUrl(paymentSystemInfo.getImageUrl());
        depositItem.setDescription(paymentSystemInfo.getDescription());
        // A new-platform method creates its transaction on the server (payment/deposit).
        depositItem.setCreateTransaction(true);
        return depositItem;
    }
}
