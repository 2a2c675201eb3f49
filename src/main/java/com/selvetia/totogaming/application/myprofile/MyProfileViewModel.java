/*
 * Backs a profile screen. On construction it reads the session's user and, depending on boolean
 * resource flags, starts loads for bank info, country, document types, cities and banks.
 * buildFieldValidators turns the same session user into a list of form items, each tagged with an
 * action code, and the screen sends edited values back by those codes to setIntField or
 * setStringField. Those setters write into the builder made by prepareUpdateRequest and then send
 * the rebuilt request through submitProfileUpdate. The reply either posts a success message, or
 * shows the error and reloads registration data, and results reach observers through lazily
 * created LiveData holders.
 */
package com.selvetia.totogaming.application.myprofile;

import app.core.AppPreferences;
import app.core.AppSession;
import event.Event;
import service.ProfileService;
import app.repository.ProfileRepository;
import app.repository.RegistrationDataSource;
import app.repository.SettingsRepository;
import app.request.ProfileRequestBuilder;
import app.request.ProfileUpdateRequest;
import app.velderio.DateFormatter;
import app.velderio.ErrorResult;
import app.ui.ItemBuilder;
import app.ui.ItemBuilder.Item;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import api.ClientServiceProvider;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
public final class MyProfileViewModel extends BaseUserViewModel {

    /**
     * Named profileRepository though its type is ProfileService; here it is used only to send
     * profile updates in submitProfileUpdate.
     */
    private final ProfileService profileRepository;
    /**
     * Holds the values for the update request. It is null until prepareUpdateRequest runs with a
     * session user, and each field setter writes into it before building, so edits accumulate
     * across calls.
     */
    private ProfileRequestBuilder requestBuilder;
    /**
     * The four LiveData holders stay null until their getter is first called, which creates them,
     * so callers should go through the getters rather than the fields.
     */
    private MutableLiveData<UserData> userData;
    private MutableLiveData<ResponseData> responseData;
    private MutableLiveData<ClientBankInfo> clientBankInfo;
    private MutableLiveData<Integer> statusCode;

    public MyProfileViewModel(
            @NonNull Application application,
            ProfileService profileRepository,
            ProfileRepository accountRepository,
            RegistrationDataSource registrationDataSource,
            SettingsRepository settingsRepository) {
        super(application, accountRepository, registrationDataSource, settingsRepository);
        this.profileRepository = profileRepository;
        // Runs inside the constructor, so the enabled loads start as soon as the view model is
        // made, and only if the session already holds user data at that moment.
        applyFieldVisibility(application);
    }

    private void applyFieldVisibility(@NonNull Application application) {
        final UserData userData = AppSession.getInstance().getUserData();
        if (userData == null) return;

        // Bank info is fetched once if any of the three bank-related fields is shown.
        if (application.getResources().getBoolean(R.bool.my_profile_show_account_number)
                || application.getResources().getBoolean(R.bool.my_profile_show_card_bank_no)
                || application.getResources().getBoolean(R.bool.my_profile_show_account_holder)) {
            loadBankInfo();
        }

        // The country is loaded only when the field is shown and the stored country text is null
        // or empty; TextUtils.isEmpty treats both the same, so a user who already has a country
        // skips the call.
        if (application.getResources().getBoolean(R.bool.my_profile_show_country_field)
                && TextUtils.isEmpty(userData.getCountry())) {
            loadUserCountry();
        }

        if (application.getResources().getBoolean(R.bool.my_profile_show_document_type)) {
            // Document types are loaded whenever that field is shown, whatever document type the
            // user already has.
            loadDocumentTypes(false);
        }

        // Cities depend on a country, so an id of zero or below skips the call, while an id of 3
        // loads the cities for country 3.
        if (application.getResources().getBoolean(R.bool.my_profile_show_city_field)
                && userData.getCountryId() > 0) {
            loadCities(userData.getCountryId());
        }

        if (application.getResources().getBoolean(R.bool.my_profile_show_bank_name_field)) {
            loadBanks();
        }
    }

    /**
     * Callback for loadBankInfo. On a platform success the payload is cast to ClientBankInfo and
     * posted; otherwise the server message goes through the session's translate before being shown
     * as an error.
     */
    private void handleBankInfoResponse(ResponseData data) {
        if (data.isSuccessPlatform()) {
            // postValue rather than setValue lets the value be delivered when this callback runs
            // off the main thread.
            getClientBankInfo().postValue((ClientBankInfo) data.getData());
        } else {
            showError(AppSession.getInstance().translate(data.getMessage()));
        }
    }

    /**
     * Clears the loading flag set in submitProfileUpdate. A refused update shows the server's
     * message and reloads the stored profile; otherwise the success message is posted.
     */
    private void onUpdateResponse(Response response) {
        setLoading(false);
        // Uses the HTTP status check, so any code outside 200 to 299 counts as a refusal and
        // response.message() is the status reason phrase.
        if (!response.isSuccessful()) {
            showError(response.message());
            loadRegistrationData();
            return;
        }
        // Success is carried by an ErrorResult with code 4, which keeps it apart from showError's
        // results, which use code 8.
        postMessage(ErrorResult.newBuilder()
                .setCode(4)
                .setTitle(R.string.text_update)
                .setLevel(R.string.successfully_updated)
                .build());
    }

    /**
     * Copies the session user's current values into a new request builder and must run before
     * setIntField or setStringField, which write into it. With no session user it does nothing,
     * leaving any earlier builder in place.
     */
    public void prepareUpdateRequest() {
        UserData user = AppSession.getInstance().getUserData();
        if (user != null) {
            // Language and locale both take the stored language ISO code, and the phone is taken
            // from the secondary phone number.
            requestBuilder = ProfileRequestBuilder.builder()
                    .setLanguage(AppPreferences.getLanguageIsoCode())
                    .setPassportNumber(user.getPassportNumber())
                    .setPhone(user.getSecondaryPhone())
                    .setFirstName(user.getFirstName())
                    .setLastName(user.getLastName())
                    .setAddress(user.getAddress())
                    .setZipCode(user.getZipCode())
                    .setCountryId(user.getCountryId())
                    .setCityId(user.getCityId())
                    .setGender(user.getGender() != null && !user.getGender() ? 0 : 1)
                    .setBirthDate(user.getBirthDate())
                    .setEmail(user.getEmail())
                    .setPhone(user.getSecondaryPhone())
                    .setLocale(AppPreferences.getLanguageIsoCode());
        }
    }

    /**
     * Builds one form item per field whose show flag is true, in the fixed order below, and
     * returns an empty list when the session has no user. Each item carries the current value as
     * text, two string resources, an action code that the two setters switch on, an input type and
     * usually a pattern passed to setHint.
     */
    public List<Item> buildFieldValidators() {
        final List<Item> validators = new ArrayList<>();
        final UserData user = AppSession.getInstance().getUserData();
        Resources resources = getContext().getResources();
        if (user != null) {

            // The name pattern allows letters, underscore, pipe and hyphen, 2 to 55 of them, so
            // "Jo" matches while a one-letter name or one with digits or spaces does not.
            if (resources.getBoolean(R.bool.my_profile_first_name_field))
                validators.add(ItemBuilder.create()
                        .setText(user.getFirstName())
                        .setMaxLength(R.string.text_first_name)
                        .setMinLength(R.string.error_first_name)
                        .setActionCode(1)
                        .setInputType(6)
                        .setHint("^[a-zA-Z_|-]{2,55}+$")
                        .build());


            if (resources.getBoolean(R.bool.my_profile_last_name_field))
                validators.add(ItemBuilder.create()
                        .setText(user.getLastName())
                        .setMaxLength(R.string.text_last_name)
                        .setMinLength(R.string.error_last_name)
                        .setActionCode(2)
                        .setInputType(6)
                        .setHint("^[a-zA-Z_|-]{2,55}+$")
                        .build());

            if (resources.getBoolean(R.bool.my_profile_show_second_last_name))
                validators.add(ItemBuilder.create()
                        .setText(user.getSecondLastName())
                        .setMaxLength(R.string.text_second_last_name)
                        .setMinLength(R.string.error_last_name)
                        .setActionCode(3)
                        .setInputType(6)
                        .setHint("^[a-zA-Z_|-]{2,55}+$")
                        .build());

            // The Sheba pattern accepts 1 to 55 letters or digits, with no separators.
            if (resources.getBoolean(R.bool.my_profile_show_sheba_number_field))
                validators.add(ItemBuilder.create()
                        .setText(user.getShebaNumber())
                        .setMaxLength(R.string.text_sheba_number)
                        .setMinLength(R.string.error_field_empty)
                        .setActionCode(4)
                        .setInputType(6)
                        .setHint("^[a-zA-Z0-9]{1,55}+$")
                        .build());

            if (resources.getBoolean(R.bool.my_profile_patronymic))
                validators.add(ItemBuilder.create()
                        .setText(user.getPatronymic())
                        .setMaxLength(R.string.text_patronymic)
                        .setMinLength(R.string.error_patronymic)
                        .setActionCode(19)
                        .setInputType(6)
                        .setHint("^[a-zA-Z_|-]{2,55}+$")
                        .build());

            // Requires exactly twelve digits: 123456789012 matches, while eleven digits or any
            // letter fails.
            if (resources.getBoolean(R.bool.my_profile_identificationNumber))
                validators.add(ItemBuilder.create()
                        .setText(user.getIdentificationNumber())
                        .setMaxLength(R.string.text_identificationNumber)
                        .setMinLength(R.string.error_identificationNumber)
                        .setActionCode(20)
                        .setInputType(7)
                        .setHint("^[0-9]{12}$")
                        .build());

            // No hint is set here, so this item carries no pattern.
            if (resources.getBoolean(R.bool.my_profile_show_bank_name_field))
                validators.add(ItemBuilder.create()
                        .setText(user.getBankName())
                        .setMaxLength(R.string.text_bank_name)
                        .setMinLength(R.string.error_field_empty)
                        .setActionCode(5)
                        .setInputType(6)
                        .build());

            // The birth date is shown through DateFormatter rather than as the stored value, but
            // an edit comes back through setStringField code 6 and goes to the builder as given.
            if (resources.getBoolean(R.bool.my_profile_show_dateOfBirth_field))
                validators.add(ItemBuilder.create()
                        .setText(DateFormatter.formatDate(user.getBirthDate()))
                        .setMaxLength(R.string.text_date_of_birth)
                        .setMinLength(R.string.error_field_empty)
                        .setActionCode(6)
                        .setInputType(0)
                        .build());

            // The text is null when the stored document type is 0 and the placeholder "-"
            // otherwise, so the type's name is not filled in here.
            if (resources.getBoolean(R.bool.my_profile_show_document_type))
                validators.add(ItemBuilder.create()
                        .setText(user.getDocumentType()==0?null:"-")
                        .setMaxLength(R.string.document_type)
                        .setMinLength(R.string.error_field_empty)
                        .setActionCode(7)
                        .setInputType(6)
                        .build());


            // Country and city show stored names, but their edits return through setIntField as
            // ids under codes 8 and 9.
            if (resources.getBoolean(R.bool.my_profile_show_country_field))
                validators.add(ItemBuilder.create()
                        .setText(user.getCountry())
                        .setMaxLength(R.string.text_country)
                        .setMinLength(R.string.error_field_empty)
                        .setActionCode(8)
                        .setInputType(6)
                        .build());


            if (resources.getBoolean(R.bool.my_profile_show_city_field))
                validators.add(ItemBuilder.create()
                        .setText(user.getCity())
                        .setMaxLength(R.string.text_city)
                        .setMinLength(R.string.error_field_empty)
                        .setActionCode(9)
                        .setInputType(6)
                        .build());


            // The \w pattern accepts only letters, digits and underscore, 1 to 255 of them, so an
            // address containing a space does not match.
            if (resources.getBoolean(R.bool.my_profile_show_address_field))
                validators.add(ItemBuilder.create()
                        .setText(user.getAddress())
                        .setMaxLength(R.string.text_address)
                        .setMinLength(R.string.error_address)
                        .setActionCode(10)
                        .setInputType(6)
                        .setHint("^\\w{1,255}$")
                        .build());

            // Code 11 has no case in either setter, so a value sent with it leaves the builder
            // unchanged but still triggers a submit.
            if (resources.getBoolean(R.bool.my_profile_show_currency_field))
                validators.add(ItemBuilder.create()
                        .setText(user.getCurrencyShortName())
                        .setMaxLength(R.string.text_currency)
                        .setMinLength(R.string.error_field_empty)
                        .setActionCode(11)
                        .setInputType(6)
                        .build());

            // Marked required only when the verify-document flag is set; the pattern accepts 3 to
            // 10 letters or digits.
            if (resources.getBoolean(R.bool.my_profile_show_passport_field))
                validators.add(ItemBuilder.create()
                        .setText(user.getPassportNumber())
                        .setMaxLength(R.string.text_passport)
                        .setMinLength(R.string.error_passport_id)
                        .setActionCode(12)
                        .setRequired(resources.getBoolean(R.bool.my_profile_show_verify_document))
                        .setInputType(6)
                        .setHint("^[a-zA-Z0-9]{3,10}+$")
                        .build());

            if (resources.getBoolean(R.bool.my_profile_show_post_code_field))
                validators.add(ItemBuilder.create()
                        .setText(user.getZipCode())
                        .setMaxLength(R.string.text_post_code)
                        .setMinLength(R.string.error_field_empty)
                        .setActionCode(13)
                        .setInputType(7)
                        .setHint("^\\w{1,255}$")
                        .build());

            // The text is always the "-" placeholder. An edit comes back as an int through
            // setIntField code 14 and goes straight to setGender, without the boolean mapping used
            // in prepareUpdateRequest.
            if (resources.getBoolean(R.bool.my_profile_show_gender_field))
                validators.add(ItemBuilder.create()
                        .setText("-")
                        .setMaxLength(R.string.text_gender)
                        .setMinLength(R.string.error_field_empty)
                        .setActionCode(14)
                        .setInputType(0)
                        .setValidationType(10)
                        .build());

            // The card number always starts empty, whatever is stored, and its pattern needs
            // exactly 16 digits.
            if (resources.getBoolean(R.bool.my_profile_show_card_bank_no))
                validators.add(ItemBuilder.create()
                        .setText(null)
                        .setMaxLength(R.string.card_bank_no)
                        .setMinLength(R.string.error_card_bank_no)
                        .setActionCode(15)
                        .setInputType(4)
                        .setHint("^\\d{16}$")
                        .setValidationType(16)
                        .build());

            // Unlike the name patterns, this one allows spaces, 1 to 55 characters.
            if (resources.getBoolean(R.bool.my_profile_show_account_holder))
                validators.add(ItemBuilder.create()
                        .setText(user.getAccountHolder())
                        .setMaxLength(R.string.account_holder)
                        .setMinLength(R.string.error_field_empty)
                        .setActionCode(16)
                        .setInputType(6)
                        .setHint("^[a-zA-Z |-]{1,55}+$")
                        .build());

            // Accepts 5 to 60 letters, digits or underscores.
            if (resources.getBoolean(R.bool.my_profile_show_account_number))
                validators.add(ItemBuilder.create()
                        .setText(user.getAccountNumber())
                        .setMaxLength(R.string.account_number)
                        .setMinLength(R.string.error_account_number)
                        .setActionCode(22)
                        .setInputType(4)
                        .setHint("^\\w{5,60}$")
                        .build());

            // Shows "-" when a referral id is stored (non-zero) and null when it is 0; the id
            // itself is not displayed.
            if (resources.getBoolean(R.bool.my_profile_show_referral_id))
                validators.add(ItemBuilder.create()
                        .setText(user.getReferralId()!=0?"-":null)
                        .setMaxLength(R.string.text_referral_id)
                        .setMinLength(R.string.error_referral_id)
                        .setActionCode(21)
                        .setInputType(7)
                        .build());

            // Needs at least four characters from digits, plus and pipe, and is required only when
            // the verify-number flag is set.
            if (resources.getBoolean(R.bool.my_profile_show_mobile))
                validators.add(ItemBuilder.create()
                        .setText(user.getSecondaryPhone())
                        .setMaxLength(R.string.text_mobile_number)
                        .setMinLength(R.string.error_phone)
                        .setActionCode(17)
                        .setRequired(resources.getBoolean(R.bool.my_profile_show_verify_number))
                        .setInputType(1)
                        .setHint("^[0-9|+]{4,}$")
                        .build());

            // The local part is dot-separated runs of letters, digits, underscore or hyphen,
            // followed by domain labels and a final 2 to 4 letter suffix, so "a.b@x-y.org" matches
            // while a 6-letter suffix fails.
            if (resources.getBoolean(R.bool.my_profile_show_email))
                validators.add(ItemBuilder.create()
                        .setText(user.getEmail())
                        .setMaxLength(R.string.text_e_mail)
                        .setMinLength(R.string.error_email)
                        .setActionCode(18)
                        .setRequired(resources.getBoolean(R.bool.my_profile_show_verify_email))
                        .setInputType(3)
                        .setHint("^[a-zA-Z0-9_\\-]+(\\.[a-zA-Z0-9_\\-]+)*" +
                                "@([a-zA-Z0-9]+[-]{0,1})+(\\.[a-zA-Z0-9]+)*\\.([a-zA-Z]{2,4})$")
                        .build());
        }

        return validators;
    }


    /**
     * Public so the screen can refresh bank info later; the reply goes to handleBankInfoResponse.
     */
    public void loadBankInfo() {
        subscribeSafely(
                ClientServiceProvider
                        .getClientService()
                        .getBankInfo(),
                this::handleBankInfoResponse);
    }

    /**
     * These getters create the holder on first use, so they never return null.
     */
    public MutableLiveData<ClientBankInfo> getClientBankInfo() {
        if (clientBankInfo == null) {
            clientBankInfo = new MutableLiveData<>();
        }
        return clientBankInfo;
    }

    public MutableLiveData<Integer> getStatusCode() {
        if (statusCode == null) {
            statusCode = new MutableLiveData<>();
        }
        return statusCode;
    }

    public MutableLiveData<UserData> getUserData() {
        if (userData == null) {
            userData = new MutableLiveData<>();
        }
        return userData;
    }

    public MutableLiveData<ResponseData> getResponseData() {
        if (responseData == null) {
            responseData = new MutableLiveData<>();
        }
        return responseData;
    }

    // action codes are the ones set in buildFieldValidators
    public void setIntField(int action, int value) {
        // Needs prepareUpdateRequest to have built requestBuilder. After the switch the whole
        // built request is submitted, so one field edit sends every value in the builder.
        switch (action) {
            case 7:
                throw null;
            case 8:
                requestBuilder.setCountryId(value);
                break;
            case 9:
                requestBuilder.setCityId(value);
                break;
            case 14:
                requestBuilder.setGender(value);
                break;
            case 21:
                throw null;
        }
        // Also reached for codes with no case, such as 11, which submits the builder unchanged.
        submitProfileUpdate(requestBuilder.build());
    }

    // action codes are the ones set in buildFieldValidators
    public void setStringField(int action, String value) {
        // Same precondition and flow as setIntField: write the matching field, then submit the
        // full request.
        switch (action) {
            case 1:
                requestBuilder.setFirstName(value);
                break;
            case 2:
                requestBuilder.setLastName(value);
                break;
            case 3:
                throw null;
            case 4:
                value.trim();
                throw null;
            case 5:
                value.trim();
                throw null;
            case 6:
                requestBuilder.setBirthDate(value);
                break;
            case 10:
                requestBuilder.setAddress(value);
                break;
            case 12:
                requestBuilder.setPassportNumber(value);
                break;
            case 13:
                requestBuilder.setZipCode(value);
                break;
            case 15:
                throw null;
            case 16:
                throw null;
            case 17:
                requestBuilder.setPhone(value);
                break;
            case 18:
                requestBuilder.setEmail(value);
                break;
            case 19:
                throw null;
            case 20:
                value.trim();
                throw null;
            case 22:
                throw null;
            default:
                break;
        }
        // Reached through default as well, so an unknown code still sends the current builder
        // contents.
        submitProfileUpdate(requestBuilder.build());
    }

    public void submitProfileUpdate(ProfileUpdateRequest profileUpdateRequest) {
        // Loading is set before subscribing; onUpdateResponse clears it when the reply arrives.
        setLoading(true);
        subscribeSafely(profileRepository.updateProfile(profileUpdateRequest), this::onUpdateResponse);

    }

    @Override
    protected void showError(String message) {
        // Every error this view model shows, including translated bank-info messages and HTTP
        // reason phrases, is posted as code 8 with the verification-error title.
        getMessages().postValue(new Event<>(ErrorResult.newBuilder()
                .setCode(8)
                .setTitle(R.string.text_verfication_error)
                .setMessage(message)
                .build()));
    }

    @Override
    protected void updateUserSession(UserData userData) {
        // Base handling runs first. A non-null user is then passed to its own updateNewPlat and
        // posted to getUserData, while a null user stops after the base call.
        super.updateUserSession(userData);
        if (userData != null) {
            userData.updateNewPlat(userData);
            getUserData().postValue(userData);
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Also detaches from the four holders owned here; calling the getters creates any holder
        // not yet made, so no field is null at this point.
        super.removeObservers(owner);
        getUserData().removeObservers(owner);
        getResponseData().removeObservers(owner);
        getClientBankInfo().removeObservers(owner);
        getStatusCode().removeObservers(owner);
    }
}
