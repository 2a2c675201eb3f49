/*
 * Declares the client-profile and onboarding endpoints as a Retrofit interface. They cover
 * balance, bank data and cards, notifications, the Inn calls, password and user-name recovery,
 * registration, login, document upload and call-back requests. Each method returns a cold RxJava
 * Single built by Retrofit from its annotations. Most replies come wrapped in ResponseData. The
 * registration calls use BaseRegistrationErrorResponse, and the two login calls wrap their result
 * in a Retrofit Response so status and headers stay visible. ClientServiceProvider builds
 * instances through the anonymous factory method.
 */
package api;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalCardNumberRequest;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationPayload;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationReadPayload;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationStatePayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientConfirmPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.request.account.profile.ClientAppDataPayload;
import com.selvetia.totogaming.model.rest.data.request.account.profile.EditClientBirthdatePayload;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;
import com.selvetia.totogaming.model.rest.data.request.account.registration.ValidateUserParams;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetPasswordPayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetUserNamePayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendRecoveryTokenPayload;
import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;
import com.selvetia.totogaming.model.rest.data.response.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;
import com.selvetia.totogaming.model.rest.data.response.account.registration.VerifyResponse;
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationHistoryModel;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;

import java.util.List;

import retrofit2.Response;
import okhttp3.RequestBody;
public interface ClientService {

    @GET("Client/GetBanksList")
    Single<ResponseData<List<Bank>>> getBanks();

    /**
     * Unlike AccountService.getUserBalance, this takes no userId argument.
     */
    @GET("Client/GetClientBalance")
    Single<ResponseData<ClientBalance>> getClientBalance();

    /**
     * Posts a WithdrawalCardNumberRequest body and receives the client's cards as a list.
     */
    @POST("Client/GetClientCards")
    Single<ResponseData<List<ClientCard>>> getClientCards(@Body WithdrawalCardNumberRequest request);

    /**
     * Uses the same request and reply types as getClientConfirmation at the end of this interface,
     * but posts to a different path.
     */
    @POST("Client/SaveClientConfirmation")
    Single<ResponseData<ClientConfirmResponse>> saveClientConfirmation(@Body ClientConfirmPayload request);

    /**
     * Raw ResponseData, so only the fields ResponseData itself declares are readable.
     */
    @POST("Client/UpdateClientAppData")
    Single<ResponseData> sendClientAppData(@Body ClientAppDataPayload clientAppData);

    @POST("Client/GetProfile")
    Single<ResponseData<UserData>> getProfile();

    @POST("Client/UpdatePushNotificationsToRead")
    Single<ResponseData<Boolean>> markNotificationsRead(@Body NotificationReadPayload payload);

    @POST("Client/GetPushNotificationsByClient")
    Single<ResponseData<NotificationHistoryModel>> getPushNotifications(@Body NotificationPayload payload);

    @POST("Client/UpdatePushNotificationState")
    Single<ResponseData> updateNotificationState(@Body NotificationStatePayload payload);

    /**
     * submitInn and checkInn post the same InnPayload type; submitInn gets back a Boolean,
     * checkInn a String.
     */
    @POST("Client/ValidateClientCupis")
    Single<ResponseData<Boolean>> submitInn(@Body InnPayload request);

    @POST("Client/GetClientInn")
    Single<ResponseData<String>> checkInn(@Body InnPayload request);

    @POST("Client/AddClientBankInfo")
    Single<ResponseData> saveBankInfo(@Body ClientBankInfo request);

    @GET("Client/GetClientBankInfo")
    Single<ResponseData<ClientBankInfo>> getBankInfo();

    @POST("Client/ForgetPassword")
    Single<ResponseData> forgetPassword(@Body ForgetPasswordPayload payload);

    /**
     * Argument-free POST sent with an empty body; requestPhoneCode below is the mobile-number
     * counterpart.
     */
    @POST("Client/SendVerificationCodeToEmail")
    Single<ResponseData<Object>> requestEmailCode();

    @POST("Client/SendVerificationCodeToMobileNumber")
    Single<ResponseData<Object>> requestPhoneCode();

    @POST("Client/ForgetUserName")
    Single<ResponseData<KeyValuePair>> forgetUserName(@Body ForgetUserNamePayload payload);

    @POST("Client/SendRecoveryToken")
    Single<ResponseData> sendRecoveryToken(@Body SendRecoveryTokenPayload payload);

    @POST("Client/EditClientBirthdate")
    Single<ResponseData<Boolean>> editBirthDate(@Body EditClientBirthdatePayload request);

    /**
     * The Response wrapper makes the Single emit for any HTTP status, error statuses included, and
     * fail only on network or decoding trouble. Callers therefore have to check isSuccessful()
     * themselves, and they can read the headers.
     */
    @POST("Client/TwoStepLogin")
    Single<Response<ResponseData<UserData>>> twoStepLogin(@Body UserDataPayloadPartner payload);

    /**
     * Registration replies use BaseRegistrationErrorResponse with RegistrationError rather than
     * ResponseData, and validateUser below shares that reply type.
     */
    @POST("Client/Register")
    Single<BaseRegistrationErrorResponse<RegistrationError>> register(@Body RegistrationUserInfo payload);

    @POST("Client/ValidateUserParams")
    Single<BaseRegistrationErrorResponse<RegistrationError>> validateUser(@Body ValidateUserParams params);

    /**
     * The TwoStepRegistr path is sent exactly as written; the result is a VerifyResponse inside
     * ResponseData.
     */
    @POST("Client/TwoStepRegistr")
    Single<ResponseData<VerifyResponse>> verifyRegistration(@Body RegistrationTwoStepUserInfo payload);

    @POST("Client/GetPartnerDocumentSettings")
    Single<ResponseData<DocumentSettingsResponse>> getDocumentSettings();

    @POST("Client/CheckClientCupisStatus")
    Single<ResponseData<ClientStatusResponse>> getClientStatus();

    @POST("Client/GetCityAndCountryByClientId")
    Single<ResponseData<CountryAndCityResponse>> getCountryAndCity();

    @GET("Client/GetClientBetNetLosAmount")
    Single<ResponseData<ClientBetLossResponse>> getClientBetLoss();

    /**
     * Same body and reply types as twoStepLogin, including the Response wrapper, so the same
     * status checks apply.
     */
    @POST("Client/Login")
    Single<Response<ResponseData<UserData>>> loginPartner(@Body UserDataPayloadPartner payload);

    /**
     * DocumentTypeId and Name are RequestBody values rather than int and String, so callers have to wrap
     * them before the call. The image part has no key string in its annotation.
     */
    @Multipart
    @POST("Client/UploadImageFromClient")
    Single<ResponseData<Object>> uploadDocument(
            @Part MultipartBody.Part image,
            @Part("DocumentTypeId") RequestBody documentTypeId,
            @Part("Name") RequestBody documentName
    );

    @GET("Client/GetClientKYCStatus")
    Single<ResponseData<List<UploadStatusResponse>>> getUploadStatuses();

    @GET("Client/GetClientSymbolBasedOnCriteriabyExchanger")
    Single<ResponseData<List<ExchangerType>>> getExchangerTypes();

    /**
     * Posts a DelateRequestData body; a Boolean inside ResponseData comes back.
     */
    @POST("Client/DeleteClientCard")
    Single<ResponseData<Boolean>> deleteClientCard(@Body DelateRequestData request);

    /**
     * Raw ResponseData reply with no typed data.
     */
    @POST("Client/CreateCallRequest")
    Single<ResponseData> createCallBack(@Body CreateCallPayload request);

    /**
     * Same request and reply types as saveClientConfirmation, sent to a different path.
     */
    @POST("Client/GetClientConfirmation")
    Single<ResponseData<ClientConfirmResponse>> getClientConfirmation(@Body ClientConfirmPayload request);
}
