package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

/**
 * What the Idram app needs to pay a deposit: the transaction id and the receiver's name and id.
 */
public class IdramDeposit {

    private final int transactionId;

    private final String receiverName;

    private final String receiverId;

    public IdramDeposit(int transactionId, String receiverName, String receiverId) {
        this.transactionId = transactionId;
        this.receiverName = receiverName;
        this.receiverId = receiverId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverId() {
        return receiverId;
    }
}
