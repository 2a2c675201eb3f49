package listeners;

/**
 * Receives the transfer details once amount, account id and e-mail are all valid.
 */
public interface TransferListener {

    void onTransferDetailsEntered(String amount, String accountId, String email);
}
