package listeners;

/**
 * Receives the regulator QR link of a clicked row.
 */
public interface QrLinkListener {

    void onQrLinkClicked(String link);
}
