package sms;

/**
 * Receives the text of an SMS the app was waiting for (a verification code message).
 */
public interface SmsListener {

    void onSmsReceived(String message);
}
