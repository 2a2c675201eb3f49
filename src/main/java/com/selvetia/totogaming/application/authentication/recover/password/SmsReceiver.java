/*
 * Decodes each PDU carried in an incoming broadcast into an SMS message. It passes the body of
 * every message whose displayed sender equals the configured string resource to the registered
 * SmsListener. Messages from other senders are dropped, and nothing is delivered while no listener
 * is set.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import sms.SmsListener;

import com.selvetia.iqpari.R;

public class SmsReceiver extends BroadcastReceiver {

    private SmsListener smsListener;

    public void setSmsListener(SmsListener smsListener) {
        this.smsListener = smsListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseBundle bundle = intent.getExtras();
        // Starts empty so a missing extras bundle means no iterations; a bundle without "pdus"
        // yields null, caught below.
        Object[] pdus = new Object[0];
        if (bundle != null)
            pdus = (Object[]) bundle.get("pdus");

        if (pdus != null) {
            for (Object pdu : pdus) {
                // Each PDU is decoded and forwarded on its own, so a message split across PDUs
                // reaches the listener in several calls.
                SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                // Only messages from the configured sender are forwarded
                if (smsMessage.getDisplayOriginatingAddress().equals(context.getString(R.string.sms_provider_key)))
                {
                    String smsMessageString = smsMessage.getMessageBody();
                    if (smsListener != null) {
                        smsListener.onSmsReceived(smsMessageString);
                    }

                }
            }
        }
    }
}
