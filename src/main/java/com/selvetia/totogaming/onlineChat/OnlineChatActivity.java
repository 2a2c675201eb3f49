/*
 * Shows the chat screen of the library's ChatActivity with the app's own data-bound layout. When
 * the session holds user data, it passes that user's id and a formatted id/email string to the
 * layout's view model and then applies them.
 */
package com.selvetia.totogaming.onlineChat;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.comm100.livechat.ChatActivity;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.binding.OnlineChatBinding;

import app.core.AppSession;

public class OnlineChatActivity extends ChatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OnlineChatBinding binding = DataBindingUtil.setContentView(this, R.layout.view_online_chat);

        UserData userData = AppSession.getInstance().getUserData();
        // With no user data in the session, the view model gets no id or info and apply is never
        // called.
        if (userData != null) {
            binding.viewModel.setUserId(String.valueOf(userData.getId()));
            // The format string receives the id first and the email second, so its placeholders
            // must expect that order.
            binding.viewModel.setUserInfo(String.format(getString(R.string.online_chat_user_data), userData.getId(), userData.getEmail()));
            binding.viewModel.apply();
        }
    }

}
