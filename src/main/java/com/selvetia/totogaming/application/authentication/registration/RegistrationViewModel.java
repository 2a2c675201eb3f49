/*
 * Collects the registration form into one RegistrationUserInfo and carries sign-up through to a
 * signed-in session. On success, register logs in with the same mobile number and password, saves
 * any bank details and stores the returned user in AppSession. A game token, taken from the user
 * or fetched, is then exchanged for a client token, after which user settings load and the user is
 * posted to getUserDataLiveData. Reference lists switched on by boolean resources start loading
 * from the constructor. Field failures reach observers through the inherited validation path and
 * getRegistrationErrorLiveData.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import api.ClientServiceProvider;
import app.core.AppCache;
import app.core.AppSession;
import app.core.SportTreeCache;
import tracking.AppDataReset;
import api.ApiError;
import event.Event;
import app.mapper.ResponseMapper;
import app.repository.LaunchRepository;
import app.repository.ProfileRepository;
import app.repository.RegistrationDataSource;
import app.repository.SettingsRepository;
import app.repository.UserLoginRepository;
import app.velderio.CollectionUtils;
import app.velderio.DateFormatter;
import app.velderio.ErrorResult;
import app.velderio.UserStateChecks;

import com.selvetia.newplatapi.exceptions.NewPlatHttpException;
import com.selvetia.totogaming.application.authentication.TokenRemoteSource;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public final class RegistrationViewModel extends BaseUserViewModel {
    /**
     * Shared by every update method and by register; fields keep their values between calls, so
     * each setter changes only its own field.
     */
    private final RegistrationUserInfo userInfo = new RegistrationUserInfo();
    private final UserLoginRepository accountRepository;
    private final LaunchRepository settingsRepository;
    private final TokenRemoteSource gameTokenRepository = new TokenRemoteSource();
    /**
     * Set by updateCountry; true only while the last chosen country's code is exactly "374", with
     * no plus.
     */
    private boolean armeniaSelected = false;

    private MutableLiveData<List<Currency>> currenciesLiveData;
    private MutableLiveData<UserData> userDataLiveData;
    /**
     * The same repository object passed to the base class as referenceRepository.
     */
    private final RegistrationDataSource currencyRepository;
    private MutableLiveData<BaseRegistrationErrorResponse<RegistrationError>> registrationErrorLiveData;
    private MutableLiveData<ResponseData> responseDataLiveData;
    private MutableLiveData<Boolean> captchaRequiredLiveData;
    /** The view this activity-scoped model serves; its fragment clears it when the view is destroyed. */
    LifecycleOwner owner;

    public RegistrationViewModel(Application application,
                                 LaunchRepository settingsLatestRepository,
                                 UserLoginRepository accountRepository,
                                 ProfileRepository accountSettingsRepository,
                                 RegistrationDataSource referenceRepository,
                                 SettingsRepository captchaRepository) {
        super(application, accountSettingsRepository, referenceRepository, captchaRepository);
        this.settingsRepository = settingsLatestRepository;
        this.accountRepository = accountRepository;
        // Set here; no method in this class changes it.
        userInfo.setPartnerId("1007");
        this.currencyRepository = referenceRepository;
        // Loading starts while the model is being built, before any view observes; results stay in
        // the LiveData until observers attach.
        loadInitialData();
    }

    public RegistrationUserInfo getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<BaseRegistrationErrorResponse<RegistrationError>> getRegistrationErrorLiveData() {
        if (registrationErrorLiveData == null) {
            registrationErrorLiveData = new MutableLiveData<>();
        }
        return registrationErrorLiveData;
    }

    public MutableLiveData<Boolean> getCaptchaRequiredLiveData() {
        if (captchaRequiredLiveData == null) {
            captchaRequiredLiveData = new MutableLiveData<>();
        }
        return captchaRequiredLiveData;
    }

    public void loadInitialData() {
        if (AppSession.getInstance().getGeneralConfig() != null) {
            // The configured default country's id is the one preselected in the country list;
            // without a general config no countries load.
            loadCountries(AppSession.getInstance().getGeneralConfig().getDefaultCountry());
        }
        if (getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_currency_field)) {
            loadCurrencies();
        }
        // Document types load when either registration page shows the field.
        if (getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_document_type) ||
                getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_document_type_page_1)) {
            loadDocumentTypes(true);
        }
        if (getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_bank_field)) {
            loadBanks();
        }
    }

    public boolean isArmeniaSelected() {
        return armeniaSelected;
    }

    public void launchGame(String childTokenId, Runnable errorCompletion) {
        // errorCompletion runs only when the token request fails, and may be null.
        subscribeWithError(gameTokenRepository
                        .requestClientToken(childTokenId),
                (response) -> RegistrationViewModel.this.onTokenResponse(errorCompletion, response),
                (throwable) -> RegistrationViewModel.this.onTokenError(errorCompletion, throwable));
    }

    void loadCurrencies() {
        subscribeWithError(currencyRepository.loadCurrencies(),
                this::onCurrenciesLoaded, this::onCurrenciesError);

    }

    @Override
    protected void onRegistrationError(BaseRegistrationErrorResponse<RegistrationError> response) {
        super.onRegistrationError(response);
        // setValue, unlike the base class's postValue, must run on the main thread, so this relies
        // on the callback arriving there.
        getRegistrationErrorLiveData().setValue(response);
    }

    /**
     * This method sets only the user name, e-mail, password and mobile number. The mobile number is
     * operatorCode joined to mobile with no separator, so "77" and "123456" give "77123456". Every
     * other field must already have been set through the update methods.
     */
    void register(String userName,
                  String email,
                  String mobile,
                  String passport,
                  String password,
                  String birthDay,
                  String operatorCode) {
        userInfo.setUserName(userName);
        userInfo.setEmail(email);
        userInfo.setPassword(password);
        userInfo.setMobileNumber(operatorCode + mobile);
        // Loading is cleared by whichever of onRegisterResponse or onRegisterError runs.
        setLoading(true);
        subscribeWithError(accountRepository
                        .register(userInfo),
                this::onRegisterResponse,
                this::onRegisterError);
    }

    public void resetPhoneCode() {
        userInfo.setPhoneCode(null);
    }

    public void updateAccountHolder(String accountHolder) {
        userInfo.setAccountHolder(accountHolder);
    }

    public void updateAccountNumber(String accountNumber) {
        userInfo.setAccountNumber(accountNumber);
    }

    public void updateAddress(String address) {
        userInfo.setAddress(address);
    }

    public void updateBank(Bank bank) {
        // updateBank, updateCountry and updateDocumentType all set the language id, so whichever
        // of them is called last decides it.
        userInfo.setBankName(bank.getName());
        userInfo.setBankId(bank.getId());
        userInfo.setLanguageId(bank.getLanguageId());
    }

    public void updateCityId(CityModel cityModel) {
        userInfo.setCityId(cityModel.getCode());
    }

    public void updateCountry(Country country) {
        // Codes from loadCountries have the plus removed, so this compares digits only, while the
        // phone code keeps the plus form.
        armeniaSelected = country.getCountryCode().equals("374");
        userInfo.setCountryId(country.getId());
        userInfo.setLanguageId(country.getLanguageId());
        userInfo.setPhoneCode(country.getCountryCodeWithPlus());
    }

    public void updateCurrency(Currency currency) {
        // The currency's name, not an id field, is sent as the currency id.
        userInfo.setCurrencyId(currency.getName());
    }

    void updateBirthDate(Calendar dateOfBirth) {
        userInfo.setBirthDate(DateFormatter.format(dateOfBirth));
    }

    public void updateDocumentType(DocumentTypes documentTypes) {
        userInfo.setDocumentType(documentTypes.getId());
        userInfo.setLanguageId(documentTypes.getLanguageId());
    }

    void updateGender(int gender) {
        userInfo.setGender(gender);
    }

    public void updateName(String firstName, String lastName) {
        userInfo.setFirstName(firstName);
        userInfo.setLastName(lastName);
    }

    public void updateDocumentNumber(String documentNumber) {
        userInfo.setDocumentNumber(documentNumber);
    }

    public void updatePromoCode(String promoCode) {
        userInfo.setPromoCode(promoCode);
    }

    public void updateSecondLastName(String secondLastName) {
        userInfo.setSecondLastName(secondLastName);
    }

    public void updateZipCode(String zipCode) {
        userInfo.setZipCode(zipCode);
    }

    public void updateCaptcha(String captchaCode) {
        userInfo.setCaptcha(captchaCode);
    }

    public void updateCaptchaId(String captchaId) {
        userInfo.setCaptchaId(captchaId);
    }

    public void updateCardNumber(String cardNumber) {
        userInfo.setCardNumber(cardNumber);
    }

    void updateProfileFields(String firstName, String lastName, String passportId) {
        // Skipped only when first name, last name and birth date are all hidden. Birth date and
        // country id are copied from userInfo, so updateBirthDate and updateCountry must run first
        // for them to be checked.
        if (isNameFieldsHidden()) {
            return;
        }
        getUserParams().setFirstName(firstName);
        getUserParams().setLastName(lastName);
        getUserParams().setBirthDate(getUserInfo().getBirthDate());
        getUserParams().setCountryId(getUserInfo().getCountryId());
        getUserParams().setPassportId(passportId);
        validateUser(getUserParams());
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        // Only these four plus the base set are detached; other LiveData keep their observers.
        super.removeObservers(owner);
        getUserDataLiveData().removeObservers(owner);
        getCountriesLiveData().removeObservers(owner);
        getCurrenciesLiveData().removeObservers(owner);
        getValidationErrorsLiveData().removeObservers(owner);
    }

    private void submitBankInfo(String accountNumber,
                                String cardNumber,
                                String accountHolderName,
                                int bankId) {
        setLoading(true);
        // Loading is cleared in onResponseDataReceived.
        subscribeSafely(ClientServiceProvider.getClientService()
                .saveBankInfo(new ClientBankInfo(accountNumber,
                        cardNumber,
                        accountHolderName,
                        bankId)), this::onResponseDataReceived);
    }

    private void loadUserSettings() {
        setLoading(true);
        subscribeSafely(accountRepository.getUserSettings(), this::onUserSettingsLoaded);
    }

    private boolean isNameFieldsHidden() {

        return !getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_first_name) &&
                !getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_last_name) &&
                !getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_date_of_birth);
    }

    /**
     * A null response is ignored; a failed response, or one without data, posts a translated
     * message only when it has one.
     */
    private void onResponseDataReceived(ResponseData data) {
        setLoading(false);
        if (data != null) {
            if (!data.isSuccessPlatform() || data.getData() == null) {
                if (data.getMessage() != null) {
                    String errorMessage = AppSession.formatTranslated(data.getMessage(), data.getParams());
                    getMessages().postValue(new Event<>(
                            ErrorResult.newBuilder()
                                    .setCode(7)
                                    .setData(errorMessage)
                                    .setTitle(com.selvetia.iqpari.R.string.text_registration)
                                    .build()));
                }
            } else {
                getResponseDataLiveData().postValue(data);
            }
        }
    }

    private void onUserSettingsLoaded(ResponseData data) {
        setLoading(false);
        // The session user's settings are replaced, the three sport tree socket calls run in this
        // order, and the session user is posted, which is null when no user is stored.
        if (data.isSuccess() && data.getData() != null) {
            UserData userData = AppSession.getInstance().getUserData();
            if (userData != null) {
                userData.setUserSettings((UserSettings) data.getData());
            }
            SportTreeCache.getInstance().disconnectJackpotSocket();
            SportTreeCache.getInstance().subscribeSocket();
            SportTreeCache.getInstance().stopUpdates();
            getUserDataLiveData().postValue(userData);
        } else if (data.getMessage() != null) {
            String errorMessage = AppSession.formatTranslated(data.getMessage(), data.getParams());
            getMessages().postValue(new Event<>(
                    ErrorResult.newBuilder()
                            .setCode(7)
                            .setData(errorMessage)
                            .setTitle(com.selvetia.iqpari.R.string.text_my_profile)
                            .build()));
        }
    }

    private void onLaunchGameResponse(FinalResponse<LaunchGame> response) {
        if (response.isSuccess()) {
            // A successful fetch feeds its product token back into launchGame with no error
            // callback; error entry key 168 only signals that a captcha is required.
            launchGame(response.getData().getProductToken(), null);
        } else if (response.getErrorEntryKey() == 168) {
            captchaRequiredLiveData.postValue(true);
        }
    }


    private void onRegistrationResponse(FinalResponse<UserData> response) {
        // Bank details are submitted when any bank-detail field is shown, before the login result
        // is checked and whatever it is; bank id 0 is sent when the bank picker is hidden.
        if (getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_card_bank_no) ||
                getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_account_holder) ||
                getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_account_number)) {
            if (getApplication().getResources().getBoolean(com.selvetia.iqpari.R.bool.registration_show_bank_field)) {
                submitBankInfo(userInfo.getAccountNumber(), userInfo.getCardNumber(), userInfo.getAccountHolder(), userInfo.getBankId());
            } else {
                submitBankInfo(userInfo.getAccountNumber(), userInfo.getCardNumber(), userInfo.getAccountHolder(), 0);
            }
        }

        if (response.isSuccess()) {
            UserData data = response.getData();
            if (data != null) {
                // Old app data is reset before the new user is stored, and only then does the flow
                // continue to the game token.
                AppDataReset.reset();
                AppSession.getInstance().setUserData(data);
                UserStateChecks.checkLanguageIso();
                AppSession.getInstance().setGuestMode(getApplication(), 1);
                continueAfterRegistration(data);
            } else {
                showError(response.getMessage());
            }
        } else {
            showError(response.getMessage());
        }
    }


    void continueAfterRegistration(UserData data) {
        // TextUtils.isEmpty treats a null token and an empty one alike, so both fall through to
        // fetching one.
        if (!TextUtils.isEmpty(data.getGameToken())) {
            launchGame(data.getGameToken(), null);
        } else {
            fetchGameToken(data);
        }
    }

    private void fetchGameToken(UserData data) {
        // Uses the new user's token and id; failures are dropped, so the flow just stops there.
        subscribeWithError(settingsRepository.fetchLaunchGame(data.getToken(), data.getId()),
                RegistrationViewModel.this::onLaunchGameResponse,
                RegistrationViewModel::ignoreError);
    }

    private void login(String mobileNumber, String password) {
        // An empty mobile number or password shows an error and skips the request; the login
        // response follows the same path as a registration success.
        if (TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(password)) {
            showError(getApplication().getString(com.selvetia.iqpari.R.string.error_login_empty));
            return;
        }
        subscribeSafely(accountRepository
                        .login(mobileNumber, password, null),
                this::onRegistrationResponse);
    }


    private void onRegisterError(Throwable throwable) {
        setLoading(false);
        if (throwable instanceof NewPlatHttpException) {
            final NewPlatHttpException newPlatHttpException = (NewPlatHttpException) throwable;
            // Code 10048 shows only the first error's message and stops, which needs the error
            // list to be non-empty.
            if (newPlatHttpException.getCode() == 10048) {
                showError(((ApiError) newPlatHttpException.getErrors().get(0)).getMessage());
                return;
            }

            // Other codes map the errors into a registration error response so the form can mark
            // fields; with no errors the exception message is posted instead.
            if (!CollectionUtils.isEmpty(newPlatHttpException.getErrors())) {
                onRegistrationError(new ResponseMapper().toRegistrationErrorResponse(newPlatHttpException.getResponse()));
            } else {
                postMessage(ErrorResult.newBuilder()
                        .setMessageText(newPlatHttpException.getMessage())
                        .setCode(8)
                        .build());
            }
            // Code 2001 also fetches a new captcha after the error is reported.
            if (newPlatHttpException.getCode() == 2001) {
                loadCaptcha();
            }

        } else {
            showError(throwable.getMessage());
        }
    }

    private void onRegisterResponse(FinalResponse<BaseRegistrationErrorResponse<RegistrationError>> response) {
        setLoading(false);
        if (response.isSuccess()) {
            // Logs in with the combined mobile number and the password that register stored.
            login(userInfo.getMobileNumber(), userInfo.getPassword());
        } else {
            onRegistrationError(response.getData());
        }
    }


    private void onTokenResponse(Runnable errorCompletion, Response<UserToken> response) throws IOException {

        // On success the token is stored and loading continues into user settings; on failure the
        // error body text is shown and errorCompletion, if given, runs.
        if (response.isSuccessful()) {
            AppCache.getInstance().getTokenStorage().setUserToken(response.body());
            loadUserSettings();
        } else {
            setLoading(false);
            showError(response.errorBody().string());
            if (errorCompletion != null) {
                errorCompletion.run();
            }
        }
    }

    private void onTokenError(Runnable errorCompletion, Throwable throwable) throws IOException {
        setLoading(false);
        // HTTP failures show the server's error body text, and other failures the exception
        // message.
        if (throwable instanceof HttpException) {
            showError(((HttpException) throwable).response().errorBody().string());
        } else {
            showError(throwable.getMessage());
        }
        if (errorCompletion != null) {
            errorCompletion.run();
        }
    }

    private void onCurrenciesLoaded(List<Currency> currencyList) {
        getCurrenciesLiveData().setValue(currencyList);
    }

    public MutableLiveData<List<Currency>> getCurrenciesLiveData() {
        if (currenciesLiveData == null) {
            currenciesLiveData = new MutableLiveData<>();
        }
        return currenciesLiveData;
    }

    private void onCurrenciesError(final Throwable throwable) {
        Method method = new Object() {}.getClass().getEnclosingMethod();
        if (method != null) {
            handleError(throwable, method.getName(), this);
        }
    }

    MutableLiveData<UserData> getUserDataLiveData() {
        if (userDataLiveData == null) {
            userDataLiveData = new MutableLiveData<>();
        }
        return userDataLiveData;
    }

    public MutableLiveData<ResponseData> getResponseDataLiveData() {
        if (responseDataLiveData == null) {
            responseDataLiveData = new MutableLiveData<>();
        }
        return responseDataLiveData;
    }

    public int getCountryId2() {
        return userInfo.getCountryId();
    }

    // Launch game errors are deliberately ignored.
    private static void ignoreError(Throwable throwable) {

    }
}
