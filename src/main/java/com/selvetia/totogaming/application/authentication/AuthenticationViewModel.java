/*
 * Runs the sign-in flow and publishes each outcome through LiveData streams that the login screen
 * observes. A credential login goes to UserLoginRepository. If the returned user has a game token,
 * TokenRemoteSource exchanges it for an access token; otherwise LaunchRepository first supplies a
 * product token, which is exchanged the same way. A good token is stored in AppCache's token
 * storage, and the user settings fetched next decide between posting the user, asking for a
 * password change or requesting the finish dialog. loginFailed is posted false when a credential
 * request starts and true when it ends or fails.
 */
package com.selvetia.totogaming.application.authentication;

import app.repository.LaunchRepository;
import app.repository.UserLoginRepository;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.core.AppCache;
import app.core.AppPreferences;
import app.core.AppSession;
import app.core.SportTreeCache;
import app.velderio.AppConfig;
import app.velderio.DeviceUtils;
import app.velderio.ErrorMessageMapper;
import app.velderio.ErrorResult;
import app.velderio.UserStateChecks;

import com.selvetia.iqpari.R;
import com.selvetia.newplatapi.exceptions.NewPlatHttpException;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.net.ssl.SSLHandshakeException;

import io.reactivex.Single;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

import event.Event;

import tracking.AppDataReset;

public class AuthenticationViewModel extends BaseViewModel {

    /**
     * Supplied by the caller and shared with it. It is posted false once a credential or token
     * login succeeds, and true when handleLoginError sees NewPlatHttpException code 2000 or 10044.
     */
    private final MutableLiveData<Boolean> loginState;
    private final LaunchRepository launchRepository;
    private final UserLoginRepository accountRepository;
    /**
     * Used only by loginWithToken, which needs the client_credentials token request.
     */
    private final TokenRemoteSource tokenService = new TokenRemoteSource();
    /**
     * These streams stay null until their getters first create them, so code here reads them
     * through the getters rather than the fields.
     */
    private MutableLiveData<UserData> userData;
    private MutableLiveData<Boolean> loginFailed;
    private MutableLiveData<Boolean> lockedUser;
    private MutableLiveData<Boolean> verificationRequired;
    private MutableLiveData<UserDataPayloadPartner> partnerData;
    private MutableLiveData<Boolean> showRegistration;
    private MutableLiveData<Boolean> gameNavigation;
    private MutableLiveData<Boolean> finishRequested;

    public AuthenticationViewModel(
            Application application,
            MutableLiveData<Boolean> loginState,
            LaunchRepository launchRepository,
            UserLoginRepository repository
    ) {
        super(application);
        this.launchRepository = launchRepository;
        this.accountRepository = repository;
        this.loginState = loginState;
    }

    /**
     * The shared login state given to the constructor.
     */
    public MutableLiveData<Boolean> getTokenState() {
        return loginState;
    }

    /**
     * Returns the same object as getTokenState, so observers of either see the same values.
     */
    public MutableLiveData<Boolean> getLoginLiveData() {
        return loginState;
    }

    /**
     * Posted true by handleSettingsResponse when UserStateChecks reports a required password
     * change; LoginFragment then opens ChangePasswordFragment.
     */
    public MutableLiveData<Boolean> getGameNavigation() {
        if (gameNavigation == null) {
            gameNavigation = new MutableLiveData<>();
        }
        return gameNavigation;
    }

    /**
     * Loading stays on until handleSettingsResponse receives the response and turns it off.
     */
    private void fetchUserSettings() {
        setLoading(true);
        subscribeSafely(accountRepository.getUserSettings(), this::handleSettingsResponse);
    }

    /**
     * userData must be non-null. A non-empty game token skips the launch call. Otherwise
     * launchGameForUser fetches a product token, which handleLaunchGameResponse passes to
     * loginWithToken, so both branches end in the same token exchange.
     */
    public void continueWithUser(UserData userData) {
        if (!TextUtils.isEmpty(userData.getGameToken())) {
            loginWithToken(userData.getGameToken(), null);
        } else {
            launchGameForUser(userData);
        }
    }

    private void showEmptyLoginError() {
        // Status 8 with the login label and an error code resource, matching the other login error
        // builders here.
        ErrorResult.Builder error = ErrorResult.newBuilder()
                .withStatus(8)
                .withLabelRes(R.string.label_login)
                .withCode(R.string.error_login_empty);
        getMessages().postValue(new Event<>(error.build()));
    }

    /**
     * Signs out by posting loginFailed true, returning the session to guest mode -1 and clearing
     * stored user data and login preferences. It then clears the password of the first device
     * account of this app's type and removes that account. Dismiss state is posted on every path:
     * immediately when there is no account or the API level is below 22, otherwise from
     * onAccountRemoved once AccountManager finishes.
     */
    public void clearAccounts(AppCompatActivity activity) {
        getLoginFailed().postValue(true);
        setLoading(true);
        AppSession appSession = AppSession.getInstance();
        appSession.setGuestMode(activity, -1);
        appSession.setUserData(null);
        appSession.clearLoginPrefs(getApplication());
        AccountManager accountManager = AccountManager.get(activity);
        Account[] accounts = accountManager.getAccountsByType("com.selvetia.iqpari");

        if (accounts.length > 0) {
            // Only the first matching account is touched, even when several exist.
            Account account = accounts[0];
            accountManager.clearPassword(account);
            // removeAccount with an Activity argument requires API 22; below that the account
            // remains and only its password is cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                setLoading(false);
                // new Handler() delivers onAccountRemoved on the calling thread's Looper, so this
                // must run on a thread that has one, such as the main thread.
                accountManager.removeAccount(
                        account,
                        activity,
                        this::onAccountRemoved,
                        new Handler()
                );
            } else {
                setLoading(false);
                getDismissState().postValue(true);
            }
        } else {
            setLoading(false);
            getDismissState().postValue(true);
        }
    }

    public MutableLiveData<Boolean> getFinishRequested() {
        if (finishRequested == null) {
            finishRequested = new MutableLiveData<>();
        }
        return finishRequested;
    }

    public MutableLiveData<Boolean> getLoginFailed() {
        if (loginFailed == null) {
            loginFailed = new MutableLiveData<>();
        }
        return loginFailed;
    }

    /**
     * showError compares this value with 2 to decide whether to flag a locked user; isTotoUser
     * compares it with 1.
     */
    protected int getSessionType() {
        return AppSession.getInstance().getLoginOption(getApplication());
    }

    /**
     * The future's result is not read, so dismissal follows whether or not the removal succeeded.
     */
    private void onAccountRemoved(AccountManagerFuture<Bundle> future) {
        getDismissState().postValue(true);
    }

    public MutableLiveData<UserDataPayloadPartner> getPartnerData() {
        if (partnerData == null) {
            partnerData = new MutableLiveData<>();
        }
        return partnerData;
    }

    MutableLiveData<Boolean> getLockedUser() {
        if (lockedUser == null) {
            lockedUser = new MutableLiveData<>();
        }
        return lockedUser;
    }

    public MutableLiveData<UserData> getUserData() {
        if (userData == null) {
            userData = new MutableLiveData<>();
        }
        return userData;
    }

    public MutableLiveData<Boolean> getShowRegistration() {
        if (showRegistration == null) {
            showRegistration = new MutableLiveData<>();
        }
        return showRegistration;
    }

    public MutableLiveData<Boolean> getVerificationRequired() {
        if (verificationRequired == null) {
            verificationRequired = new MutableLiveData<>();
        }
        return verificationRequired;
    }

    public boolean isTotoUser() {
        return AppSession.getInstance().getLoginOption(getApplication()) == 1;
    }

    /**
     * Called from LoginFragment.onLanguageSelected, which writes the same two preferences again
     * afterwards. The preferences are stored first, so DeviceUtils.fetchConfig and the
     * SportTreeCache restart both run with the new language already saved.
     */
    void saveLocale(String languageIsoCode, int code) {
        AppPreferences.setLanguageIsoCode(languageIsoCode);
        AppPreferences.setLanguageId(code);
        DeviceUtils.fetchConfig(null);
        SportTreeCache.getInstance().startRealtimeUpdates();
    }

    /**
     * An empty id or password posts the empty-login error and sends nothing. Otherwise loginFailed
     * goes false, which LoginFragment.setLoginEnabled turns into a disabled login button until a
     * handler posts true again. runnable, when given, runs only on the failure paths of the later
     * handlers.
     */
    public void login(
            String id,
            String password,
            String verificationCode,
            Runnable runnable
    ) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(password)) {
            showEmptyLoginError();
            return;
        }
        // Drops any stored token; a new one is stored only by handleTokenResponse after a
        // successful exchange.
        AppCache.getInstance().getTokenStorage().setToken(null);
        getLoginFailed().postValue(false);
        setLoading(true);
        UserDataPayloadPartner payload = new UserDataPayloadPartner(id, password);
        // A blank verification code is left off the payload.
        if (!TextUtils.isEmpty(verificationCode)) {
            payload.setVerificationKey(verificationCode);
        }
        performPartnerLogin(runnable, payload, accountRepository.login(id, password, payload));
    }

    /**
     * runnable, when not null, runs after a failed exchange in either handler and never after
     * success. Loading is not set here because the callers in this class have already turned it
     * on.
     */
    public void loginWithToken(String token, Runnable runnable) {
        subscribeWithError(
                tokenService.requestClientToken(token),
                t -> handleTokenResponse(runnable, t),
                throwable -> handleTokenError(runnable, throwable)
        );
    }

    private void launchGameForUser(UserData userData) {
        subscribeWithError(
                launchRepository.launchGame(userData.getToken(), userData.getId()),
                this::handleLaunchGameResponse,
                this::handleLaunchError
        );
    }

    /**
     * payload and runnable are carried into handleLoginResponse; errors signalled by the Single go
     * to handleLoginError instead.
     */
    private void performPartnerLogin(Runnable runnable, UserDataPayloadPartner payload, Single<FinalResponse<UserData>> login) {
        subscribeWithError(
                login,
                response -> handleLoginResponse(payload, runnable, response),
                this::handleLoginError
        );
    }

    /**
     * On success the settings are attached to the session user if there is one. The jackpot socket
     * is dropped, the socket is resubscribed, updates are stopped and the language ISO is checked
     * before routing. The routes are exclusive and checked in order. With R.bool.isToto set and
     * UserStateChecks.isVerifiedInBetshop false, finishRequested is set synchronously. Otherwise a
     * required password change posts gameNavigation. Otherwise the session user is posted, which
     * may be null.
     */
    private void handleSettingsResponse(ResponseData<UserSettings> t) {
        setLoading(false);
        if (t.isSuccess() && t.getData() != null) {
            UserData app = AppSession.getInstance().getUserData();
            if (app != null) {
                app.setUserSettings(t.getData());
            }
            SportTreeCache.getInstance().disconnectJackpotSocket();
            SportTreeCache.getInstance().subscribeSocket();
            SportTreeCache.getInstance().stopUpdates();
            UserStateChecks.checkLanguageIso();
            if (getApplication().getResources().getBoolean(R.bool.isToto) && !UserStateChecks.isVerifiedInBetshop()) {
                getFinishRequested().setValue(true);
            } else if (UserStateChecks.isPasswordChangeRequired()) {
                getGameNavigation().postValue(true);
            } else {
                getUserData().postValue(app);
            }
        } else if (t.getMessage() != null) {
            // The server message is translated with its params and passed to the base handleError
            // under the login tag. A failure with no message only clears loading.
            String message = AppSession.formatTranslated(t.getMessage(), t.getParams());
            handleError(new Throwable(message), "login", this);
        }
    }

    /**
     * Success chains into the token exchange with the product token. Error keys 168 and 37 route
     * to verification and dismiss; any other key shows the mapped error message.
     */
    private void handleLaunchGameResponse(FinalResponse response) {
        // Loading stays on here because the token exchange continues the flow.
        if (response.isSuccess()) {
            loginWithToken(((LaunchGame) response.getData()).getProductToken(), null);
        } else if (response.getErrorEntryKey() == 168) {
            setLoading(false);
            getVerificationRequired().postValue(true);
        } else if (response.getErrorEntryKey() == 37) {
            setLoading(false);
            getDismissState().postValue(true);
        } else {
            setLoading(false);
            showError(ErrorMessageMapper.map(response.getErrorEntryKey()));
        }
    }

    /**
     * handleLoginError also clears loading and posts both the error event and loginFailed true.
     */
    private void handleLaunchError(Throwable throwable) {
        setLoading(false);
        handleLoginError(throwable);
    }

    /**
     * A 2xx response lowers loginState, stores the body as the current token and moves on to
     * fetchUserSettings, leaving loading on. Any other status shows the raw error body text
     * through showError, runs runnable and records an HttpException built from the response.
     * IOException is declared because reading the error body can throw it.
     */
    private void handleTokenResponse(Runnable runnable, Response<UserToken> t) throws IOException {
        if (t.isSuccessful()) {
            loginState.postValue(false);
            AppCache.getInstance().getTokenStorage().setToken(t.body());
            fetchUserSettings();
        } else {
            setLoading(false);
            String message = t.errorBody().string();
            showError(message);
            if (runnable != null) {
                runnable.run();
            }
            FirebaseCrashlytics.getInstance().recordException(new HttpException(t));
        }
    }

    /**
     * An HttpException shows its error body. Any other type is reported like a login error.
     */
    private void handleTokenError(Runnable runnable, Throwable throwable) throws IOException {
        // Every failure is recorded with Crashlytics before it is shown, and runnable runs after
        // either branch.
        FirebaseCrashlytics.getInstance().recordException(throwable);
        setLoading(false);
        if (throwable instanceof HttpException) {
            String message = ((HttpException) throwable).response().errorBody().string();
            showError(message);
        } else {
            handleLoginError(throwable);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * With AppConfig.timeSynced false, only the server message (if any) is shown and runnable
     * runs. When time is synced and data is present, app data is reset, the user is stored in the
     * session in guest mode 1, and continueWithUser starts the token stage while loading stays on.
     * Without data, the error entry key is mapped to a message.
     */
    private void handleLoginResponse(UserDataPayloadPartner payload, Runnable runnable, FinalResponse<UserData> t) {
        getLoginFailed().postValue(true);
        if (AppConfig.timeSynced) {
            UserData data = t.getData();
            if (data != null) {
                AppDataReset.reset();
                AppSession.getInstance().setUserData(data);
                AppSession.getInstance().setGuestMode(this.getApplication(), 1);
                continueWithUser(data);
                loginState.postValue(false);
            } else {
                setLoading(false);
                String message = ErrorMessageMapper.map(t.getErrorEntryKey());
                showError(message);
                if (runnable != null) {
                    runnable.run();
                }
            }
        } else {
            setLoading(false);
            String message = t.getMessage();
            if (message != null) {
                showError(message);
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * An SSLHandshakeException becomes the date-and-time error code without a label; anything else
     * shows the throwable's own message under the login label. NewPlatHttpException codes 2000 and
     * 10044 also raise loginState to true.
     */
    private void handleLoginError(Throwable throwable) {
        getLoginFailed().postValue(true);
        setLoading(false);
        if (throwable instanceof SSLHandshakeException) {
            ErrorResult error = ErrorResult.newBuilder()
                    .withStatus(8)
                    .withCode(R.string.error_date_time)
                    .build();
            getMessages().postValue(new Event<>(error));
        } else {
            ErrorResult error = ErrorResult.newBuilder()
                    .withStatus(8)
                    .withLabelRes(R.string.label_login)
                    .withMessage(throwable.getMessage())
                    .build();
            getMessages().postValue(new Event<>(error));
            if (throwable instanceof NewPlatHttpException) {
                NewPlatHttpException exception = ((NewPlatHttpException) throwable);
                if (exception.getCode() == 2000 || exception.getCode() == 10044) {
                    loginState.postValue(true);
                }
            }
        }
    }

    /**
     * After the base handling, posts a login-labelled event. It carries the translated text when
     * AppConfig.timeSynced holds, and the date-and-time code whatever the text when it does not.
     * For example, showError("LOGIN_LOCKED_USER_BLOKED") with session type 2 also posts lockedUser
     * true. loginFailed is posted true on every call.
     */
    @Override
    protected void showError(String error) {
        super.showError(error);
        ErrorResult.Builder build = ErrorResult.newBuilder()
                .withStatus(8)
                .withLabelRes(R.string.label_login);
        if (AppConfig.timeSynced) {
            build.withMessage(AppSession.getInstance().translate(error));
        } else {
            build.withCode(R.string.error_date_time);
        }
        getMessages().postValue(new Event<>(build.build()));
        if (getSessionType() == 2 && "LOGIN_LOCKED_USER_BLOKED".equals(error)) {
            getLockedUser().postValue(true);
        }
        getLoginFailed().postValue(true);
    }

    /**
     * Removes owner from userData, loginFailed and lockedUser in addition to whatever the base
     * class removes; the getters create any stream that does not yet exist.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getUserData().removeObservers(owner);
        getLoginFailed().removeObservers(owner);
        getLockedUser().removeObservers(owner);
    }
}
