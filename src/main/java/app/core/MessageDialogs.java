/*
 * Builds and shows an alert for an ErrorResult with a single OK button that only closes it. The
 * title and the message each fall back from the result's text to a string resource and are left
 * out when neither is present.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.velderio.ErrorResult;

/** Shows a ErrorResult as an alert; its texts win over its string resources. */
public final class MessageDialogs {

    public static AlertDialog show(Context context, ErrorResult data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, null);
        CharSequence title = text(context, data.getTitleText(), data.getLabelRes());
        // The result's code is read here as a string resource id.
        CharSequence message = text(context, data.getMessageText(), data.getCode());
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        return builder.show();
    }

    private static CharSequence text(Context context, String text, int res) {
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        // A resource of 0 means there is nothing to show, and that part is left out.
        return res != 0 ? context.getString(res) : null;
    }
}
