package callbacks;

/** The regulator QR link of a transaction was tapped. */
public interface QrListener {

    void onQrClick(String link);
}
