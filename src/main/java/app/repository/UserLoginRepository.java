/*
 * Handles login, registration and loading user settings, choosing between the service path and the
 * client-service path with isRemote(). Service-path login sends a parameter map and, on success,
 * publishes the AuthenticationState through userLiveData, so that field must be injected first;
 * the caller itself receives only an empty UserData. Registration errors are parsed from the HTTP
 * error body into a RegistrationError list, carried inside a successful FinalResponse. Loading
 * settings also refreshes the user held by AppSession, either with a newly fetched profile or with
 * location data.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import auth.AuthenticationState;
import profile.UserInfo;

import android.text.TextUtils;

import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import app.core.AppPreferences;
import app.core.AppSession;
import app.core.JsonUtils;

import api.ApiError;
import api.ApiResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mapper.RegistrationRequestMapper;
import app.mapper.UserDataMapper;

import api.AccountServiceProvider;
import api.ClientServiceProvider;

import io.reactivex.Single;

import request.LoginRequestBuilder;
import signup.RegistrationRequest;

import retrofit2.Response;

import service.ProfileService;

public final class UserLoginRepository extends BaseRepository {
    /**
     * Package-private so UserLoginRepositoryInjector can set it; null until then.
     */
    MutableLiveData<AuthenticationState> userLiveData;
    private ProfileService service;
    UserLoginRepository(ProfileService service) {
        this.service = service;
    }

    /**
     * Client-service login. An unsuccessful HTTP response makes toSingle() signal
     * NoSuchElementException, while a platform-level failure becomes an error FinalResponse
     * carrying the message list and error key.
     */
    private Single<FinalResponse<UserData>> fetchPartnerUser(String login,
                                                              String password) {
        return ClientServiceProvider.getClientService()
                .loginPartner(new UserDataPayloadPartner(login, password))
                .filter(Response::isSuccessful)
                .map(Response::body)
                .map(this::toUserResponse)
                .toSingle();
    }

    /**
     * toSingle() comes before handleUserData, so an HTTP failure ends in NoSuchElementException
     * and handleUserData only ever sees successful bodies.
     */
    private Single<FinalResponse<UserData>> loginWithParams(Map<String, String> params) {
        return service.login(params)
                .filter(Response::isSuccessful)
                .map(Response::body)
                .toSingle()
                .map(this::handleUserData);
    }

    /**
     * Platform success gives the data; any other result gives errorWithCode, using the error entry
     * key as the code.
     */
    private FinalResponse<UserData> toUserResponse(ResponseData<UserData> responseData) {
        return responseData.isSuccessPlatform() ?
                wrap(responseData.getData()) :
                errorWithCode(responseData.getErrorMessageList(), responseData.getErrorEntryKey());
    }


    /**
     * A failed authentication returns its message and code, and the state is not passed to
     * userLiveData.
     */
    private FinalResponse<UserData> handleUserData(AuthenticationState authenticationState) {
        return authenticationState.isSuccess() ?
                saveCache(authenticationState) :
                errorWithCode(authenticationState.getErrorMessage(), authenticationState.getCode());
    }

    /**
     * Always returns a success FinalResponse; the outcome is held in the response code. The code
     * is 0 for HTTP success; otherwise it is the code from the error body, or 1 when that body is
     * empty. For example, an error body with errors of codes 12 and 15 gives two
     * RegistrationErrors keyed "12" and "15". Reading the error body can throw IOException, which
     * map turns into an error on the Single.
     */
    private FinalResponse<BaseRegistrationErrorResponse<RegistrationError>> handleRegistrationError(Response<?> responseData) throws IOException {
        BaseRegistrationErrorResponse<RegistrationError> baseRegistrationErrorResponse = new BaseRegistrationErrorResponse<>();
        if (responseData.isSuccessful()) {
            baseRegistrationErrorResponse.setResponseCode(0);
        } else {
            // The error body is read once, and its text is kept here for the parse below.
            String errorBodyString = responseData.errorBody().string();
            baseRegistrationErrorResponse.setResponseCode(1);
            if (!TextUtils.isEmpty(errorBodyString)) {
                ApiResponse errorResponseBase = JsonUtils.fromJson(errorBodyString, ApiResponse.class);
                List<RegistrationError> errorList = new ArrayList<>(errorResponseBase.getErrors().size());
                baseRegistrationErrorResponse.setResponseCode(errorResponseBase.getCode());
                baseRegistrationErrorResponse.setMessage(errorResponseBase.getMessage());
                for (ApiError error : errorResponseBase.getErrors()) {
                    RegistrationError partnerError = new RegistrationError();
                    partnerError.setKey(String.valueOf(error.getCode()));
                    partnerError.setMessage(error.getMessage());
                    errorList.add(partnerError);
                }
                baseRegistrationErrorResponse.setErrorObject(errorList);
            }
        }
        return success(baseRegistrationErrorResponse);
    }

    /**
     * The service path logs in through loginPassword; the client-service path uses
     * fetchPartnerUser with the same login and password.
     */
    public Single<FinalResponse<UserData>> login(String login,
                                                  String password,
                                                  UserDataPayloadPartner userDataPayloadPartner) {
        if (isRemote()) {
            return loginPassword(login, password);
        } else {
            return fetchPartnerUser(login, password);
        }
    }

    /**
     * postValue lets the chain run off the main thread, since LiveData delivers the value on the
     * main thread. userLiveData must already be injected, or this throws NullPointerException.
     */
    private FinalResponse<UserData> saveCache(AuthenticationState authenticationState) {
        userLiveData.postValue(authenticationState);
        return wrap(new UserData());
    }

    /**
     * Builds the parameter map from the credentials, the unique id from AppPreferences, and fixed
     * values for the builder's other arguments.
     */
    private Single<FinalResponse<UserData>> loginPassword(String login, String password) {
        LoginRequestBuilder builder = new LoginRequestBuilder(login, password, AppPreferences.getUniqueId(),
                null, null, "password", null, "8080");
        return loginWithParams(builder.build());
    }

    /**
     * On the service path, the registration info is converted to a RegistrationRequest, and every
     * HTTP outcome, successful or not, becomes a result through handleRegistrationError. The
     * client-service path wraps whatever the client service returns.
     */
    public Single<FinalResponse<BaseRegistrationErrorResponse<RegistrationError>>> register(RegistrationUserInfo userInfo) {
        if (isRemote()) {
            RegistrationRequest request = new RegistrationRequestMapper().toRegistrationRequest(userInfo);
            return service.register(request)
                    .map(this::handleRegistrationError);
        } else {
            return ClientServiceProvider.getClientService()
                    .register(userInfo)
                    .map(this::wrap);
        }
    }

    /**
     * Both paths zip the account settings with a second request and return the settings unchanged;
     * the second request only updates the AppSession user as a side effect. If either request
     * fails, zipWith fails the whole Single.
     */
    public Single<ResponseData<UserSettings>> getUserSettings() {
        if (isRemote()) {
            return AccountServiceProvider.getAccountService().getUserSettings().zipWith(service.getProfile(),
                    UserLoginRepository::saveUserFromResponse);
        } else {
            return AccountServiceProvider.getAccountService().getUserSettings().zipWith(ClientServiceProvider.getClientService()
                            .getCountryAndCity(),
                    UserLoginRepository::mergeLocation);
        }
    }

    /**
     * Side effect: replaces the session user with the mapped profile when the profile call succeeded.
     */
    private static ResponseData<UserSettings> saveUserFromResponse(ResponseData<UserSettings> settings, Response<UserInfo> response) {
        if (response.isSuccessful() && response.body() != null) {
            UserData data = new UserDataMapper().toUserData(response.body());
            AppSession.getInstance().setUserData(data);
        }
        return settings;
    }

    /**
     * Copies the location into the session user only when both calls succeeded and a user is
     * already stored; otherwise nothing changes.
     */
    private static ResponseData<UserSettings> mergeLocation(ResponseData<UserSettings> settings,
                                                            ResponseData<CountryAndCityResponse> countryAndCityResponse) {
        if (settings.isSuccessPlatform() && countryAndCityResponse.isSuccessPlatform()) {
            UserData data = AppSession.getInstance().getUserData();
            if (data != null) {
                data.setCountry(countryAndCityResponse.getData().getCountry());
                data.setCity(countryAndCityResponse.getData().getCity());
                data.setRegisteredCountryCode(countryAndCityResponse.getData().getRegisteredCountry());
            }
        }
        return settings;
    }

}
