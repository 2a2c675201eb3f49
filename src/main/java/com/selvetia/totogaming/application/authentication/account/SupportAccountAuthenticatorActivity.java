package com.selvetia.totogaming.application.authentication.account;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.base.view.activities.BaseActivity;
import com.selvetia.totogaming.base.view.widgets.ProgressView;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.onlineChat.OnlineChatActivity;

import app.core.MessageDialogs;
import app.core.MessageDisplay;
import app.velderio.ErrorResult;
import event.EventObserver;

import loading.LoadingHost;

/**
 * AppCompat counterpart of AccountAuthenticatorActivity: the account bundle given to
 * finishWithAccountBundle is handed to the AccountManager's response when the activity finishes
 * (an error when none was given). It also carries the loading overlay, keyboard and view-model
 * hooks of the authentication screen, and is the LoadingHost of its fragments.
 */
public abstract class SupportAccountAuthenticatorActivity extends BaseActivity implements LoadingHost {

    private AccountAuthenticatorResponse authenticatorResponse;
    private Bundle accountBundle;
    private ProgressView progressView;

    /**
     * Opens the authentication screen on the given section (see LoginFragment.newInstance).
     */
    public static void startWithMode(Context context, int mode) {
        AuthenticationActivity.startWithSection(context, mode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (authenticatorResponse != null) {
            authenticatorResponse.onRequestContinued();
        }
    }

    public final void finishWithAccountBundle(Bundle result) {
        accountBundle = result;
    }

    @Override
    public void finish() {
        if (authenticatorResponse != null) {
            if (accountBundle != null) {
                authenticatorResponse.onResult(accountBundle);
            } else {
                authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            authenticatorResponse = null;
        }
        super.finish();
    }

    /**
     * Prepares the loading overlay over the content view; call after setContentView.
     */
    protected void initViews() {
        progressView = new ProgressView(this, (ViewGroup) findViewById(android.R.id.content));
    }

    /**
     * Shows the view model's loading state and messages on this screen.
     */
    protected void bindViewModel(BaseViewModel viewModel) {
        viewModel.getLoading().observe(this, loading -> setLoading(loading != null && loading));
        viewModel.getMessages().observe(this, new EventObserver<>(result -> MessageDialogs.show(this, result)));
    }

    public void setLoading(boolean loading) {
        if (progressView == null) {
            return;
        }
        if (loading) {
            progressView.show();
        } else {
            progressView.hide();
        }
    }

    @Override
    public void setLayoutLoading(boolean isLoading, ViewGroup parent) {
        setLoading(isLoading);
    }

    @Override
    public void showMessage(ErrorResult message) {
        MessageDisplay.show2(this, message);
    }

    /**
     * Opens the support chat window.
     */
    protected void openChatWindow() {
        startActivity(new Intent(this, OnlineChatActivity.class));
    }
}
