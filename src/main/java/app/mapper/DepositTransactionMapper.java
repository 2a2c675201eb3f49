/*
 * Copies a deposit transaction record from the payment API into the app's DepositTransaction
 * model, one setter per field. It also adds a code derived from the fund id.
 */
package app.mapper;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

public final class DepositTransactionMapper {

    /**
     * Copies status, amount, fund id, payment method, kind, date and partner status from the transaction
     * info.
     */
    public DepositTransaction toDepositTransaction(payment.DepositTransactionInfo depositTransactionInfo) {
        DepositTransaction depositTransaction = new DepositTransaction();
        depositTransaction.setStatus(depositTransactionInfo.getStatus());
        depositTransaction.setAmount(depositTransactionInfo.getAmount());
        depositTransaction.setFundId(depositTransactionInfo.getFundId());
        depositTransaction.setPaymentMethod(depositTransactionInfo.getPaymentMethod());
        depositTransaction.setKind(depositTransactionInfo.getKind());
        depositTransaction.setDate(depositTransactionInfo.getDate());
        depositTransaction.setPartnerStatus(depositTransactionInfo.getPartnerStatus());
        // The code is the fund id in String.valueOf form; for example, fund id 4521 gives code
        // "4521". It is the only field not copied straight from a getter.
        depositTransaction.setCode(String.valueOf(depositTransactionInfo.getFundId()));
        return depositTransaction;
    }
}
