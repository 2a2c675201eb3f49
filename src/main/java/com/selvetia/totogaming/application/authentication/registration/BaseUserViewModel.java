/*
 * Holds the reference data and single-field checks shared by the registration and profile forms.
 * Load methods fetch countries, cities, banks, document types or the profile through the
 * repositories. Their callbacks post results into LiveData created on first access, and preselect
 * the entry that matches the user held in AppSession. The update methods write one field into the
 * shared userParams and send the whole accumulated object for validation, so each check includes
 * every field set earlier. The answer arrives in onRegistrationError as a list of failing field
 * keys.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.ClientServiceProvider;
import app.core.AppSession;
import event.Event;
import app.repository.ProfileRepository;
import app.repository.RegistrationDataSource;
import app.repository.SettingsRepository;
import reactive.Iterables;
import app.velderio.AppConfig;
import app.velderio.ErrorResult;
import util.PhoneCodes;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.request.account.registration.ValidateUserParams;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BaseUserViewModel extends CaptchaViewModel {
    private final ProfileRepository registrationRepository;
    private final RegistrationDataSource referenceRepository;

    /**
     * Built lazily by getUserParams and reused, so values from earlier update calls stay in later
     * validation requests.
     */
    protected ValidateUserParams userParams;
    private MutableLiveData<List<Country>> countriesLiveData;
    private MutableLiveData<Country> countryLiveData;
    private MutableLiveData<List<DocumentTypes>> documentTypesLiveData;
    private MutableLiveData<DocumentTypes> documentTypeLiveData;
    private MutableLiveData<List<BaseData>> baseDataLiveData;
    private MutableLiveData<List<CityModel>> cityListLiveData;
    private MutableLiveData<CityModel> cityLiveData;
    private MutableLiveData<Event<List<String>>> validationErrorsLiveData;
    private MutableLiveData<Bank> bankLiveData;

    public BaseUserViewModel(Application application,
                             ProfileRepository registrationRepository,
                             RegistrationDataSource referenceRepository,
                             SettingsRepository settingsRepository) {
        super(application, settingsRepository);
        this.registrationRepository = registrationRepository;
        this.referenceRepository = referenceRepository;
    }

    public MutableLiveData<Bank> getBankLiveData() {
        // Each getter creates its LiveData on first call and returns the same instance afterwards,
        // so a value posted before observers arrive is kept for them.
        if (bankLiveData == null) {
            bankLiveData = new MutableLiveData<>();
        }
        return bankLiveData;
    }

    public MutableLiveData<CityModel> getCityLiveData() {
        if (cityLiveData == null) {
            cityLiveData = new MutableLiveData<>();
        }
        return cityLiveData;
    }

    public MutableLiveData<Country> getCountryLiveData() {
        if (countryLiveData == null) {
            countryLiveData = new MutableLiveData<>();
        }
        return countryLiveData;
    }

    public MutableLiveData<DocumentTypes> getDocumentTypeLiveData() {
        if (documentTypeLiveData == null) {
            documentTypeLiveData = new MutableLiveData<>();
        }
        return documentTypeLiveData;
    }

    public ValidateUserParams getUserParams() {
        if (userParams == null) {
            userParams = new ValidateUserParams();
        }
        return userParams;
    }

    public void loadUserCountry() {
        // Does nothing when no user is in the session; otherwise the country list loads with the
        // user's country id as the one to preselect.
        if (AppSession.getInstance().getUserData() != null) {
            loadCountries(AppSession.getInstance().getUserData().getCountryId());
        }
    }

    public MutableLiveData<Event<List<String>>> getValidationErrorsLiveData() {
        if (validationErrorsLiveData == null) {
            validationErrorsLiveData = new MutableLiveData<>();
        }
        return validationErrorsLiveData;
    }

    protected void onRegistrationError(BaseRegistrationErrorResponse<RegistrationError> response) {
        setLoading(false);
        // When the device time is not marked as synced, a date/time message is posted in addition
        // to the field errors.
        if (!AppConfig.timeSynced) {
            getMessages().postValue(new Event<>(
                    ErrorResult.newBuilder()
                            .setCode(8)
                            .setTitle(com.selvetia.iqpari.R.string.label_registration)
                            .setLevel(com.selvetia.iqpari.R.string.error_date_time).build()));
        }
        List<String> registrationErrors = new ArrayList<>();
        // A null response or error list still posts an event, with an empty list; errors with keys
        // "email" and "phone" give the list [email, phone].
        if (response != null
                && response.getErrorObject() != null) {
            for (RegistrationError error : response.getErrorObject()) {
                registrationErrors.add(error.getKey());
            }
        }

        getValidationErrorsLiveData().postValue(new Event<>(registrationErrors));
    }

    protected void updateUserSession(UserData userData) {
        // Merges the new data into the session's stored object in place; with no stored user the
        // session stays without one and the new data is dropped.
        UserData storedUserData = AppSession.getInstance().getUserData();
        AppSession.getInstance().setUserData(storedUserData);
        if (storedUserData != null) {
            storedUserData.update(userData);
        }
    }

    public void loadBanks() {
        // A response that is not a platform success becomes an empty stream, so an empty list is
        // posted rather than an error. Each bank is checked for selection before the distinct
        // step, and each id then keeps its first occurrence: ids 3, 5, 3 give a list of banks 3
        // and 5.
        subscribeWithError(ClientServiceProvider.getClientService().getBanks()
                        .filter(ResponseData::isSuccessPlatform)
                        .map(ResponseData::getData)
                        .toObservable()
                        .flatMapIterable(Iterables::fromList)
                        .doOnNext(this::selectUserBank)
                        .map(BaseUserViewModel::asBaseData)
                        .distinct(BaseData::getId)
                        .toList(),
                this::postBaseData,
                this::onBankListError);
    }

    public void loadCities(int countryId) {
        subscribeWithError(referenceRepository.loadCities(countryId),
                this::selectUserCity,
                this::onCityListError);
    }

    protected void validateUser(ValidateUserParams params) {
        // Every response, success or not, goes to onRegistrationError, which clears loading and
        // posts the failing field keys; an empty list means no field failed. Stream errors are
        // only printed.
        subscribeWithError(ClientServiceProvider.getClientService()
                .validateUser(params), this::onRegistrationError, Throwable::printStackTrace);
    }

    public MutableLiveData<List<CityModel>> getCityListLiveData() {
        if (cityListLiveData == null) {
            cityListLiveData = new MutableLiveData<>();
        }
        return cityListLiveData;
    }

    /**
     * Matches by name, not by id. A bank with no name is never selected. A bank can be selected
     * only while the session holds user data.
     */
    private void selectUserBank(Bank bank) {
        if (AppSession.getInstance().getUserData() != null
                && bank.getName() != null
                && bank.getName().equals(AppSession.getInstance().getUserData().getBankName())) {
            getBankLiveData().postValue(bank);
        }
    }

    /**
     * Posts the first city whose code equals the session user's city id, then always posts the
     * whole list, so the selection is set before the list arrives.
     */
    private void selectUserCity(List<CityModel> list) {
        for (CityModel cityModel : list) {
            if (AppSession.getInstance().getUserData() != null
                    && cityModel.getCode() == AppSession.getInstance().getUserData().getCityId()) {
                getCityLiveData().postValue(cityModel);
                break;
            }
        }
        getCityListLiveData().postValue(list);
    }

    /**
     * Upcast so the stream becomes a list of BaseData for the base data LiveData.
     */
    private static BaseData asBaseData(Bank bank) {
        return bank;
    }

    private void onBankListError(final Throwable throwable) {
        // The anonymous class's enclosing method is this one, so its name, onBankListError, is
        // passed to handleError as the tag of the failing call.
        Method method = new Object() { }.getClass().getEnclosingMethod();
        if (method != null) {
            handleError(throwable, method.getName(), this);
        }
    }

    private void onCityListError(final Throwable throwable) {
        Method method = new Object() { }.getClass().getEnclosingMethod();
        if (method != null) {
            handleError(throwable, method.getName(), this);
        }
    }

    public MutableLiveData<List<Country>> getCountriesLiveData() {
        if (countriesLiveData == null) {
            countriesLiveData = new MutableLiveData<>();
        }
        return countriesLiveData;
    }

    public MutableLiveData<List<DocumentTypes>> getDocumentTypesLiveData() {
        if (documentTypesLiveData == null) {
            documentTypesLiveData = new MutableLiveData<>();
        }
        return documentTypesLiveData;
    }

    public void loadRegistrationData() {
        setLoading(true);
        subscribeSafely(registrationRepository.getProfile2(), this::onUserDataResponse);
    }

    private void onUserDataResponse(FinalResponse<UserData> finalResponse) {
        setLoading(false);
        // With no data and no message only the loading flag changes; a message is translated with
        // no parameters and reported under the tag "login".
        UserData newUserData = finalResponse.getData();
        if (newUserData != null) {
            UserData storedUserData = AppSession.getInstance().getUserData();
            AppSession.getInstance().setUserData(storedUserData);
            if (storedUserData != null) {
                storedUserData.update(newUserData);
            }
            updateUserSession(newUserData);
        } else if (finalResponse.getMessage() != null) {
            String errorMessage = AppSession.formatTranslated(finalResponse.getMessage(),
                    new ArrayList<>());
            handleError(new Throwable(errorMessage), "login", this);
        }
    }

    protected void loadCountries(int countryCode) {

        // Every country passes through processCountry before the filter, so a country matched by
        // id is posted as selected even when it has no label and is left out of the posted list.
        subscribeWithError(referenceRepository.loadCountries()
                        .toObservable()
                        .flatMapIterable(Iterables::fromList)
                        .doOnNext(c -> processCountry(countryCode, c))
                        .filter(BaseUserViewModel::isCountryWithLabel)
                        .toList(),
                this::postCountries,
                this::onCountriesError);
    }

    public void loadDocumentTypes(boolean withTranslations) {
        subscribeWithError(referenceRepository.loadDocumentTypes(withTranslations),
                this::onDocumentTypesLoaded,
                this::onDocumentTypesError);
    }

    private static boolean isCountryWithLabel(Country country) {
        return country.getLabel() != null;
    }

    private void processCountry(int countryCodeId, Country country) {
        // Unlabelled countries take a phone code looked up from their two-letter ISO code;
        // labelled ones have the plus removed, so "+12" becomes "12".
        if (country.getLabel() == null) {
            country.setCountryCode(PhoneCodes.fromIsoCode(country.getIsoCode2()));
        } else {
            country.setCountryCode(country.getCountryCode().replace("+", ""));
        }
        if (country.getId() == countryCodeId) {
            getCountryLiveData().postValue(country);
        }
    }

    private void postBaseData(List<BaseData> data) {
        getBaseDataLiveData().postValue(data);
    }

    private void postCountries(List<Country> countries) {
        getCountriesLiveData().postValue(countries);
    }

    private void onCountriesError(final Throwable throwable) {
        Method method = new Object() { }.getClass().getEnclosingMethod();
        if (method != null) {
            handleError(throwable, method.getName(), this);
        }
    }

    private void onDocumentTypesLoaded(List<DocumentTypes> types) {
        setLoading(false);
        // Every type marked default is posted; if several are, the last one becomes the value.
        for (DocumentTypes type : types) {
            if (type.isDefaultInRegistration()) {
                getDocumentTypeLiveData().postValue(type);
            }
        }
        getDocumentTypesLiveData().postValue(types);
    }

    private void onDocumentTypesError(Throwable throwable) {
        setLoading(false);
        Method method = new Object() { }.getClass().getEnclosingMethod();
        if (method != null) {
            handleError(throwable, method.getName(), this);
        }
    }

    public MutableLiveData<List<BaseData>> getBaseDataLiveData() {
        if (baseDataLiveData == null) {
            baseDataLiveData = new MutableLiveData<>();
        }
        return baseDataLiveData;
    }

    /**
     * Each field update triggers a full validation request with all fields set so far.
     */
    public void updateEmail(String email) {
        getUserParams().setEmail(email);
        validateUser(getUserParams());
    }

    public void updatePhoneNumber(String phoneNumber) {
        getUserParams().setPhoneNumber(phoneNumber);
        validateUser(getUserParams());
    }

    void updatePassportId(String passportId) {
        getUserParams().setPassportId(passportId);
        validateUser(getUserParams());
    }

    void updateReferralId(String referralId) {
        getUserParams().setReferralId(referralId);
        validateUser(getUserParams());
    }

    void updateUserName(String userName) {
        getUserParams().setUserName(userName);
        validateUser(getUserParams());
    }
}
