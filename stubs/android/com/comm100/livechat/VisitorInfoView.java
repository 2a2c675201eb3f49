/*
 * STAND-IN for the Comm100 SDK view that hands the visitor's id and details to the chat session.
 * Without the SDK it shows the details it was given once apply() is called.
 */
package com.comm100.livechat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VisitorInfoView extends AppCompatTextView {

    private String userId;
    private String userInfo;

    public VisitorInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void apply() {
        setText(userInfo != null ? userInfo : userId);
    }
}
