/*
 * Maps a payment transaction record into DepositTransaction by copying status, amount, fund id,
 * payment method and partner status. Unlike DepositTransactionMapper, it leaves kind and date
 * unset.
 */
package app.mapper;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

public final class PartnerDepositTransactionMapper {

    public DepositTransaction toDepositTransaction(payment.PaymentTransactionInfo paymentTransactionInfo) {
        DepositTransaction depositTransaction = new DepositTransaction();
        depositTransaction.setStatus(paymentTransactionInfo.getStatus());
        depositTransaction.setAmount(paymentTransactionInfo.getAmount());
        depositTransaction.setFundId(paymentTransactionInfo.getFundId());
        // The code is the fund id as text, the same rule DepositTransactionMapper applies.
        depositTransaction.setCode(String.valueOf(paymentTransactionInfo.getFundId()));
        depositTransaction.setPaymentMethod(paymentTransactionInfo.getPaymentMethod());
        depositTransaction.setPartnerStatus(paymentTransactionInfo.getPartnerStatus());
        return depositTransaction;
    }
}
