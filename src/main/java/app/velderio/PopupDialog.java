/*
 * Builds the popup's view in code: a vertical white panel with 16 dp padding, an optional
 * medium-size title and an optional message. The popup is shown centred in the anchor's window and
 * returned, so the caller can also dismiss it.
 */
package app.velderio;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A popup with a title and a message over the anchor; a touch outside closes it. */
public final class PopupDialog {

    public static PopupWindow show(View anchor, String title, Object message) {
        Context context = anchor.getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = AmountFormatter.dpToPx(16);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xFFFFFFFF);
        // A null or empty title adds no title view. The message goes through String.valueOf, so
        // any object is shown by its toString.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextAppearance(android.R.style.TextAppearance_Medium);
            content.addView(titleView);
        }
        if (message != null) {
            TextView messageView = new TextView(context);
            messageView.setText(String.valueOf(message));
            content.addView(messageView);
        }
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        content.setOnClickListener(v -> popup.dismiss());
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        return popup;
    }
}
