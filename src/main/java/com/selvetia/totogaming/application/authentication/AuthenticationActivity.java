/*
 * Runs sign-in before the main screen. onCreate reads the launch extras, sets up the view model
 * observers and the live chat, and then either starts quick sign-in from a stored platform account
 * or shows LoginFragment. Once the view model delivers user data, MainActivity is started with any
 * deep link. The activity also saves a signed-in account to AccountManager, keeping a single
 * account of its type. It decides which chat opens and how back presses move between binding.X,
 * the back stack, the login fragment and the exit dialog.
 */
package com.selvetia.totogaming.application.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.velderio.ChoiceDialog;
import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.chatvmprovide.ChatVmProvideActivity;
import com.selvetia.totogaming.jivosite.sdk.JivoActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.onlineChat.OnlineChatActivity;

import f5.AuthDialogFragment;

import app.binding.ActivityAuthenticationBinding;

import s7.ExternalChat;
import s7.LiveChatManager;

import app.core.AppPreferences;
import app.core.AppSession;

public final class AuthenticationActivity extends AuthenticationActivityBase implements LiveChatManager.IntentLauncher {

    /**
     * Checked in onTokenChanged; once setAutoLoginEnabled sets it to false, a valid token no
     * longer continues with the stored user.
     */
    private boolean autoLoginEnabled = true;

    private LoginFragment currentFragment;
    private QuickSignInFragment signInFragment;
    private AuthenticationViewModel viewModel;
    private ActivityAuthenticationBinding binding;

    /**
     * Kept in a field so onDestroy can remove the exact instance it added; a fresh method
     * reference would be a different object.
     */
    private final Observer<Boolean> keyboardObserver = this::onKeyboardStateChanged;

    /**
     * Passed to every LoginFragment this activity creates. It is read from the launch extras, set
     * to 1 after quick sign-in starts, and set back to 0 when a back press resets the login.
     */
    private int authSectionId = 0;
    /**
     * When it equals 1, every call to showAuthFragment also opens the auth dialog; its value comes
     * only from the auth_dialog extra.
     */
    private int authDialog = 0;

    private void signInWithAccount(@NonNull Account account) {
        AccountManager accountManager = AccountManager.get(this);

        String username = account.name;
        String password = accountManager.getPassword(account);
        String userFullName = accountManager.getUserData(account, "user_full_name_key");
        String userIdString = accountManager.getUserData(account, "user_id_key");
        // A missing id becomes 0, since null gives parseInt("0") = 0; a stored value that isn't a
        // number makes parseInt throw NumberFormatException.
        int userId = Integer.parseInt(userIdString == null ? "0" : userIdString);
        String token = accountManager.getUserData(account, "user_token_key");

        // isEmpty is true for both null and "", so with a null password the quick path is skipped
        // and the login fragment is shown.
        boolean canDoQuickLogin = !TextUtils.isEmpty(password) && !TextUtils.isEmpty(username);

        if (canDoQuickLogin) {
            signInFragment = QuickSignInFragment.newInstance(userFullName, username, password, userId, token);
            // Added without replacing the container; the same fragment is kept in signInFragment
            // so onActivityResult can forward results to it.
            FragmentNavigator.addFragment(signInFragment, getSupportFragmentManager(), R.id.container_login, false);
            authSectionId = 1;
        } else {
            showAuthFragment();
        }
    }

    /**
     * Every account of this app's type is removed before a new one is added. From API 22 this is
     * done synchronously with removeAccountExplicitly; older devices use the deprecated
     * three-argument removeAccount.
     */
    @SuppressWarnings("deprecation")
    private void removeExistingAccounts(@NonNull AccountManager accountManager) {
        Account[] accounts = accountManager.getAccountsByType("com.selvetia.iqpari");
        for (Account account : accounts) {
            if (Build.VERSION.SDK_INT >= 22) {
                accountManager.removeAccountExplicitly(account);
            } else {
                // With this overload, removal finishes later, and its callback runs on a Handler
                // bound to the calling thread's Looper.
                accountManager.removeAccount(account, AuthenticationActivity::onAccountRemovedLegacy, new Handler());
            }
        }
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        bindViewModel(viewModel);

        // All three observers use the activity as owner, so they live until onDestroy, where they
        // are also removed explicitly.
        viewModel.getUserData().observe(this, this::onUserLoaded);
        // The Boolean is ignored: any emission, true or false, replaces the login fragment with a
        // fresh one.
        viewModel.getLockedUser().observe(this, this::onSignInStateChanged);
        viewModel.getTokenState().observe(this, this::onTokenChanged);
    }

    private void onKeyboardStateChanged(@Nullable Boolean isVisible) {
        // Only an explicit false closes the keyboard; null and true do nothing.
        if (isVisible != null && !isVisible) {
            closeKeyboard(binding.X);
        }
    }

    private static void onFirstLoginConfirmed(DialogInterface dialogInterface, int i) {
        // Clears the flag so the first-login dialog in onCreate is not shown again on later
        // launches.
        AppPreferences.setTwoStepLoginPartnerLoginInfo(false);
        dialogInterface.dismiss();
    }

    private void onUserLoaded(UserData userData) {
        // The deep link comes from the launching intent's extra and is null when the activity was
        // started without one.
        MainActivity.startFromSplash(this, false, getIntent().getStringExtra("deep_link_data"));
    }

    private void onSignInStateChanged(Boolean isLocked) {
        showAuthFragment();
    }

    private void onTokenChanged(Boolean validToken) {
        // All three must hold: the token is valid, auto-login is still on, and a user is already
        // stored in AppSession.
        if (validToken && autoLoginEnabled && AppSession.getInstance().getUserData() != null) {
            viewModel.continueWithUser(AppSession.getInstance().getUserData());
        }
    }

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task and makes this one
        // the root, which also lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startWithSection(@NonNull Context context, int sectionId) {

        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // onCreate reads this into authSectionId, which defaults to 0 when the extra is absent.
        intent.putExtra("authSectionIdKey", sectionId);
        context.startActivity(intent);
    }

    public static void startWithAccount(@NonNull Context context, @NonNull Account account, String link) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // onCreate reads the Parcelable account back and, when it is present, tries quick sign-in
        // instead of showing the login fragment.
        intent.putExtra("accountKey", account);
        intent.putExtra("deep_link_data", link);
        context.startActivity(intent);
    }

    public static void startWithDeepLink(@NonNull Context context, int sectionId, String link) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("authSectionIdKey", sectionId);
        intent.putExtra("deep_link_data", link);
        context.startActivity(intent);
    }

    public static void startForAuthDialog(@NonNull Context context, int auth) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A value of 1 makes showAuthFragment open the auth dialog after it places the login
        // fragment.
        intent.putExtra("auth_dialog", auth);
        context.startActivity(intent);
    }

    /**
     * When getBackStackEntryCount() returns 0 an exit confirmation is shown; otherwise the default back handling runs.
     */
    private void handleBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            ChoiceDialog.showExitDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    private void showAuthFragment() {
        currentFragment = LoginFragment.newInstance(authSectionId);
        // Replacing whatever is in the container means repeated calls never stack login fragments;
        // each new fragment receives the current authSectionId.
        FragmentNavigator.replaceFragment(currentFragment, getSupportFragmentManager(), R.id.container_login, false, 0);
        if (authDialog == 1) {
            showAuthDialog();
        }
    }

    public void showAuthDialog() {
        AuthDialogFragment.newInstance().showDialog(getSupportFragmentManager());
    }

    public void setAutoLoginEnabled(boolean autoLoginEnabled) {
        this.autoLoginEnabled = autoLoginEnabled;
    }

    @Override
    public void launchIntent(@NonNull Intent intent, int requestCode) {
        // The result comes back through onActivityResult, which hands it to binding.X first.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // binding.X sees the result before the fragments reached through super, and loading is
        // cleared afterwards whatever the result was.
        binding.X.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        setLoading(false);
        // Null until quick sign-in has started, so ordinary logins skip this forwarding.
        if (signInFragment != null) {
            signInFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is tried in a fixed order: binding.X, then the fragment back stack, then
        // currentFragment.resetToLogin() if the fragment is added and isLoginPanelVisible() is
        // false, and only after that handleBack.
        if (!binding.X.isBackHandled()) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                super.onBackPressed();
            } else {
                if (currentFragment != null && currentFragment.isAdded() && !currentFragment.isLoginPanelVisible()) {
                    currentFragment.resetToLogin();
                    // Resetting the section means any LoginFragment created later starts at
                    // section 0.
                    authSectionId = 0;
                } else {
                    handleBack();
                }
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read only on first creation, so a recreated instance keeps both fields at
        // 0.
        if (getIntent() != null && savedInstanceState == null) {
            authSectionId = getIntent().getIntExtra("authSectionIdKey", 0);
            authDialog = getIntent().getIntExtra("auth_dialog", 0);
        }

        // The binding must exist before the live chat setup below and before any handler that uses
        // binding.X.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        setupViewModel();
        initViews();

        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();

        if (generalConfig != null && generalConfig.getLiveChat() != null) {
            // Only for type 0 are binding.X, this launcher and the keyboard observer handed to
            // LiveChatManager.
            if (generalConfig.getLiveChat().getType() == 0) {
                LiveChatManager.getInstance().setChatView(binding.X);
                LiveChatManager.getInstance().setIntentLauncher(this);
                LiveChatManager.getInstance().addStateObserver(this, keyboardObserver);
            }
        }

        // This branch also runs on recreation, so a stored account restarts quick sign-in;
        // otherwise a fresh login fragment is placed.
        if (getIntent() != null) {
            Account account = getIntent().getParcelableExtra("accountKey");
            if (account != null) {
                signInWithAccount(account);
            } else {
                showAuthFragment();
            }
        }

        // The dialog is shown on every creation until its confirm button clears the preference.
        if (AppPreferences.isTwoStepLoginPartnerLoginInfo()) {
            ChoiceDialog.showConfirmDialog(this, "", getString(R.string.first_login_info), AuthenticationActivity::onFirstLoginConfirmed);
        }
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        currentFragment = null;
        signInFragment = null;
        // Removes from the singleton the same observer instance that onCreate added; the call also
        // runs when type 0 never added it.
        LiveChatManager.getInstance().removeStateObserver(keyboardObserver);
        // Releases the binding's references to its views and variables before the activity goes
        // away.
        binding.unbind();
        binding = null;
        super.onDestroy();
    }

    public void openLiveChat() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();

        if (generalConfig != null && generalConfig.getLiveChat() != null) {
            // The configured live chat type selects which chat implementation is opened.
            switch (generalConfig.getLiveChat().getType()) {
                // Type 0 passes binding.X to LiveChatManager.showChat, types 1 and 2 use
                // openChatWindow and ExternalChat, and types 3 to 5 each start their own activity;
                // any other value does nothing.
                case 0:
                    LiveChatManager.getInstance().showChat(binding.X, true);
                    break;
                case 1:
                    openChatWindow();
                    break;
                case 2:
                    ExternalChat.open(this);
                    break;
                case 3:
                    startActivity(new Intent(this, JivoActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(this, ChatVmProvideActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(this, OnlineChatActivity.class));
                    break;
            }
        }
    }

    public void addAccount(@NonNull SelvetiaAccount account, @NonNull String password) {
        final AccountManager accountManager = AccountManager.get(this);
        final Bundle result = new Bundle(3);
        final Bundle userData = new Bundle(1);

        // Clearing first keeps a single account of this type; on API 22 and later, removal has
        // finished before addAccountExplicitly runs.
        removeExistingAccounts(accountManager);

        // The token is stored under the same key that signInWithAccount reads back.
        userData.putString("user_token_key", account.getAuthToken());
        // addAccountExplicitly returns false when the account could not be added, and the result
        // bundle then carries only an error message.
        if (accountManager.addAccountExplicitly(account, password, userData)) {
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_PASSWORD, password);
        } else {
            result.putString(AccountManager.KEY_ERROR_MESSAGE, getString(R.string.error_text_account_already_exist));
        }
        finishWithAccountBundle(result);
        // RESULT_OK is set in both branches, after the bundle has been passed to
        // finishWithAccountBundle.
        setResult(RESULT_OK);
    }

    /**
     * Passed to removeAccount below API 22; it does not read the future it receives.
     */
    private static void onAccountRemovedLegacy(AccountManagerFuture future) {

    }
}
