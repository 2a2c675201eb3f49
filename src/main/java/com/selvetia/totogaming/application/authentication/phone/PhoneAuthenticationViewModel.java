/*
 * Runs phone login and two-step phone registration for one screen. Login goes from
 * loginWithPartner to onUserLoginResult, which stores the user in AppSession. proceedWithUser then
 * either loads a game token straight from the user's gameToken or first launches a game and takes
 * the product token from the result. A loaded token is cached in AppCache. requestUserToken then
 * fetches the user settings together with country and city data, attaches them to the session
 * user, and publishes that user through userData. For registration, one
 * RegistrationTwoStepUserInfo gathers input across steps, each step submits the whole object, and
 * the response handler tells the phone step from the final step by whether email and password are
 * empty.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import api.AccountServiceProvider;
import api.ClientServiceProvider;
import api.GameLaunchServiceProvider;

import app.core.AppCache;
import app.core.AppSession;
import app.core.SportTreeCache;
import app.repository.ProfileRepository;
import app.repository.RegistrationDataSource;
import app.repository.SettingsRepository;
import app.velderio.AppConfig;
import app.velderio.DateFormatter;
import app.velderio.ErrorMessageMapper;
import app.velderio.ErrorResult;
import app.velderio.UserStateChecks;

import event.Event;
import tracking.AppDataReset;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.TokenRemoteSource;
import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.registration.VerifyResponse;

import java.util.Calendar;

import javax.net.ssl.SSLHandshakeException;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public final class PhoneAuthenticationViewModel extends BaseUserViewModel {
    /**
     * Created once in the constructor and used for every game-token request this view model makes.
     */
    private final TokenRemoteSource gameTokenLoader;

    /**
     * Shared by all registration steps and created lazily by getRegistrationInfo;
     * clearRegistrationInfo resets some of its fields but keeps the object.
     */
    private RegistrationTwoStepUserInfo registrationInfo = null;

    private MutableLiveData<Boolean> verificationPassed;
    private MutableLiveData<Object> actionResult;
    private MutableLiveData<RegistrationTwoStepUserInfo> registrationInfoResult;
    private MutableLiveData<UserData> userData;

    public PhoneAuthenticationViewModel(Application application,
                                        ProfileRepository profileRepository,
                                        RegistrationDataSource registrationDataSource,
                                        SettingsRepository settingsRepository) {
        super(application, profileRepository, registrationDataSource, settingsRepository);
        gameTokenLoader = new TokenRemoteSource();
    }

    private void requestUserToken() {
        setLoading(true);

        // zipWith emits only after both requests have answered, so settings and country data
        // arrive together; mergeCountryInfo writes the country data as a side effect and passes
        // the settings response on.
        subscribeSafely(AccountServiceProvider.getAccountService().getUserSettings()
                        .zipWith(ClientServiceProvider.getClientService().getCountryAndCity(),
                                (userSettings, countryAndCity) -> mergeCountryInfo(userSettings, countryAndCity)),
                this::onLoginResponse);
    }

    private static ResponseData<UserSettings> mergeCountryInfo(ResponseData<UserSettings> userSettings, ResponseData<CountryAndCityResponse> countryAndCity) {
        // Country fields are copied only when both calls succeeded; the settings response is
        // returned either way, so onLoginResponse judges success from it alone.
        if (userSettings.isSuccessPlatform() && countryAndCity.isSuccessPlatform()) {
            UserData userData = AppSession.getInstance().getUserData();
            if (userData != null) {
                userData.setCountry(countryAndCity.getData().getCountry());
                userData.setCity(countryAndCity.getData().getCity());
                userData.setRegisteredCountryCode(countryAndCity.getData().getRegisteredCountry());
            }
        }

        return userSettings;
    }

    private void onLoginResponse(ResponseData<UserSettings> response) {
        setLoading(false);
        // This check uses isSuccess rather than isSuccessPlatform, and it also requires non-null
        // settings data.
        if (response.isSuccess() && response.getData() != null) {
            UserData userData = AppSession.getInstance().getUserData();

            if (userData != null) {
                userData.setUserSettings(response.getData());
            }

            SportTreeCache.getInstance().stopUpdates();
            UserStateChecks.checkLanguageIso();

            // Posts whatever the session holds, so observers can receive null when no session user
            // is stored.
            getUserData().postValue(userData);
        } else if (response.getMessage() != null) {
            String message = AppSession.formatTranslated(response.getMessage(), response.getParams());
            handleError(new Throwable(message), "login", this);
        }
    }

    private void onLaunchGameResponse(ResponseData<LaunchGame> responseData) {
        if (responseData.isSuccessPlatform()) {
            // No onError callback is passed, so a failed token load after a launch only shows the
            // error text.
            loadGameToken(responseData.getData().getProductToken(), null);
        } else {
            setLoading(false);
            showError(ErrorMessageMapper.map(responseData.getErrorEntryKey()));
        }
    }

    private void onUserLoginResult(Response<ResponseData<UserData>> response) {
        setLoading(false);
        // All three conditions must hold; when timeSynced is false the else branch runs even for
        // an HTTP 200 and shows response.message().
        if (response.body() != null && response.isSuccessful() && AppConfig.timeSynced) {
            UserData userData = response.body().getData();
            if (userData != null && response.body().isSuccessPlatform()) {
                AppDataReset.resetData();
                // The user has to be in the session before proceedWithUser starts the token chain,
                // because mergeCountryInfo and onLoginResponse later read and update this stored
                // object.
                AppSession.getInstance().setUserData(userData);
                AppSession.getInstance().setGuestMode(getApp(), 1);

                proceedWithUser(userData);
            } else {
                showError(ErrorMessageMapper.map(response.body().getErrorEntryKey()));
                setLoading(false);
            }
        } else {
            setLoading(false);
            String message = response.message();
            if (message != null) {
                showError(message);
            }
        }
    }

    private void onLoginError(Throwable throwable) {
        setLoading(false);
        // Only SSL handshake failures produce a message, built from the error_date_time resource;
        // any other throwable just ends the loading state.
        if (throwable instanceof javax.net.ssl.SSLHandshakeException) {
            getMessages().postValue(new Event<>(ErrorResult.builder()
                    .displayType(8)
                    .setLevel(R.string.error_date_time)
                    .build()));
        }
    }

    /**
     * The body of an unsuccessful response is read as text for the message; that read can throw
     * IOException, which is why both token handlers declare it.
     */
    private void onGameTokenResult(Runnable onError, Response<UserToken> response) throws IOException {
        if (response.isSuccessful()) {
            AppCache.getInstance().getUserToken().setValue(response.body());
            // The token is stored before the settings step begins, and requestUserToken turns the
            // loading flag back on.
            requestUserToken();
        } else {
            setLoading(false);
            showError(response.errorBody().string());
            if (onError != null) {
                onError.run();
            }
        }
    }

    private void onGameTokenError(Runnable onError, Throwable throwable) throws IOException {
        setLoading(false);
        // Only an HttpException carries a response body to show, but onError runs for every
        // throwable.
        if (throwable instanceof HttpException) {
            showError(((HttpException) throwable).response().errorBody().string());
        }
        if (onError != null) {
            onError.run();
        }
    }

    private void onRegistrationResponse(RegistrationTwoStepUserInfo info, ResponseData<VerifyResponse> response) {
        setLoading(false);
        // Success is platform success plus either the verify flag or the registration flag; the
        // data is dereferenced without a null check once the platform reports success.
        if (response.isSuccessPlatform() && (response.getData().isSuccessVerify() || response.getData().isSuccessRegistr())) {
            // Empty password and email mark the phone step, which only sets verificationPassed;
            // otherwise the mobile number is stored locally and the full info is published.
            if (TextUtils.isEmpty(info.getPassword()) && TextUtils.isEmpty(info.getEmail())) {
                getVerificationPassed().setValue(true);
            } else {
                AppDataReset.storeMobileNumber(getApp().getApplicationContext(), info.getMobileNumber());
                getRegistrationInfoResult().setValue(info);
            }
        } else if (TextUtils.isEmpty(info.getPassword()) && TextUtils.isEmpty(info.getEmail())) {
            postMessage(ErrorResult.builder()
                    .messageRes(R.string.phone_num_exists_error)
                    .displayType(8)
                    .build());
        } else {
            // Error entry key 2 shows the email-exists message; any other key, for example 5,
            // shows text_activation_code.
            int messageRes = response.getErrorEntryKey() == 2 ? R.string.email_exists_error : R.string.text_activation_code;
            postMessage(ErrorResult.builder()
                    .messageRes(messageRes)
                    .displayType(8)
                    .build());
        }
    }

    private void onRegistrationError(Throwable throwable) {
        setLoading(false);
        showError(throwable.getLocalizedMessage());
    }

    private void launchGame(UserData user) {
        subscribeWithError(GameLaunchServiceProvider.getService()
                        .launchGame(new LaunchGamePayload(user.getToken(), user.getId())),
                this::onLaunchGameResponse,
                throwable -> {
                    logError(throwable);
                    showError(throwable.getLocalizedMessage());
                });
    }

    private void submitRegistration(RegistrationTwoStepUserInfo info) {
        setLoading(true);
        subscribeWithError(ClientServiceProvider.getClientService()
                        .verifyRegistration(info),
                response -> onRegistrationResponse(info, response),
                this::onRegistrationError);
    }

    /**
     * A non-empty game token skips the launch call; an empty or null one goes through launchGame
     * to get a product token first.
     */
    void proceedWithUser(UserData user) {
        if (!TextUtils.isEmpty(user.getGameToken())) {
            loadGameToken(user.getGameToken(), null);
        } else {
            launchGame(user);
        }
    }

    public RegistrationTwoStepUserInfo getRegistrationInfo() {
        if (registrationInfo == null) {
            registrationInfo = new RegistrationTwoStepUserInfo();
        }
        return registrationInfo;
    }

    public MutableLiveData<Boolean> getVerificationPassed() {
        if (verificationPassed == null) {
            verificationPassed = new MutableLiveData<>();
        }
        return verificationPassed;
    }

    /**
     * A MediatorLiveData exposed as a MutableLiveData; removeObservers detaches owners from it as
     * well.
     */
    public MutableLiveData<Object> getActionResult() {
        if (actionResult == null) {
            actionResult = new MediatorLiveData<>();
        }
        return actionResult;
    }

    public MutableLiveData<RegistrationTwoStepUserInfo> getRegistrationInfoResult() {
        if (registrationInfoResult == null) {
            registrationInfoResult = new MutableLiveData<>();
        }
        return registrationInfoResult;
    }

    public MutableLiveData<UserData> getUserData() {
        if (userData == null) {
            userData = new MutableLiveData<>();
        }
        return userData;
    }

    void loginWithPartner(String userId, String partner, String verificationKey) {
        setLoading(true);

        final UserDataPayloadPartner userDataPayload = new UserDataPayloadPartner(userId, partner);

        // The key is set only when it is non-empty, so both null and "" leave it out of the
        // payload.
        if (!TextUtils.isEmpty(verificationKey)) {
            userDataPayload.setVerificationKey(verificationKey);
        }

        subscribeWithError(ClientServiceProvider.getClientService().loginPartner(userDataPayload), this::onUserLoginResult, this::onLoginError);
    }

    private static void logError(Throwable throwable) {
    }

    /**
     * onError may be null; when it is given, it runs after the error message on both failure
     * paths.
     */
    public void loadGameToken(String gameUri, Runnable onError) {
        subscribeWithError(gameTokenLoader.requestClientToken(gameUri),
                response -> onGameTokenResult(onError, response),
                throwable -> onGameTokenError(onError, throwable));
    }

    public void updateEmailAndPassword(String email, String password, String activationCode, String promoCode) {
        RegistrationTwoStepUserInfo info = getRegistrationInfo();
        info.setEmail(email);
        info.setPassword(password);
        info.setPromoCode(promoCode);
        info.setVerificationKey(activationCode);
        // getRegistrationInfo returns the same object as info, so the fields just set are
        // included.
        submitRegistration(getRegistrationInfo());
    }

    public void updateMobileNumber(String mobile) {
        RegistrationTwoStepUserInfo info = getRegistrationInfo();
        info.setMobileNumber(mobile);
        // The whole gathered info is sent; while email and password are still empty, the response
        // handler treats this as the phone step.
        submitRegistration(info);
    }

    /**
     * Clears only birth date, email, password and promo code; the mobile number and verification
     * key survive, and both result holders are reset on the main thread through setValue.
     */
    public void clearRegistrationInfo() {
        RegistrationTwoStepUserInfo info = getRegistrationInfo();
        info.setBirthDate(null);
        info.setEmail(null);
        info.setPassword(null);
        info.setPromoCode(null);

        getVerificationPassed().setValue(false);
        getRegistrationInfoResult().setValue(null);
    }

    public void updateBirthDate(Calendar calendar) {
        // Only the date is stored, with pattern yyyy-MM-dd (for example 2001-03-05); nothing is
        // sent until the next registration submit.
        final String formattedDate = DateFormatter.format(calendar, "yyyy-MM-dd");
        getRegistrationInfo().setBirthDate(formattedDate);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Extends the base removal to actionResult, which is held in this class.
        getActionResult().removeObservers(owner);
    }
}
