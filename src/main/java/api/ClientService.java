package api;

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
import rl.c0_2;

/**
 * Built through ClientServiceProvider with createAnonymousService, unlike AccountService and
 * BettingService.
 */
public interface ClientService {

    @ym.f_2("Client/GetBanksList")
    jj.l_2<ResponseData<List<Bank>>> getBanksList();

    @ym.f_2("Client/GetClientBalance")
    jj.l_2<ResponseData<ClientBalance>> getClientBalance();

    @ym.o_2("Client/GetClientCards")
    jj.l_2<ResponseData<List<ClientCard>>> getClientCards(@ym.a_2 WithdrawalCardNumberRequest request);

    @ym.o_2("Client/SaveClientConfirmation")
    jj.l_2<ResponseData<ClientConfirmResponse>> saveClientConfirmation(@ym.a_2 ClientConfirmPayload request);

    @ym.o_2("Client/UpdateClientAppData")
    jj.l_2<ResponseData> updateClientAppData(@ym.a_2 ClientAppDataPayload clientAppData);

    @ym.o_2("Client/GetProfile")
    jj.l_2<ResponseData<UserData>> getProfile();

    @ym.o_2("Client/UpdatePushNotificationsToRead")
    jj.l_2<ResponseData<Boolean>> markPushNotificationsRead(@ym.a_2 NotificationReadPayload payload);

    @ym.o_2("Client/GetPushNotificationsByClient")
    jj.l_2<ResponseData<NotificationHistoryModel>> getPushNotifications(@ym.a_2 NotificationPayload payload);

    @ym.o_2("Client/UpdatePushNotificationState")
    jj.l_2<ResponseData> updatePushNotificationState(@ym.a_2 NotificationStatePayload payload);

    /**
     * validateClientCupis and getClientInn take the same InnPayload but return Boolean and String
     * respectively.
     */
    @ym.o_2("Client/ValidateClientCupis")
    jj.l_2<ResponseData<Boolean>> validateClientCupis(@ym.a_2 InnPayload request);

    @ym.o_2("Client/GetClientInn")
    jj.l_2<ResponseData<String>> getClientInn(@ym.a_2 InnPayload request);

    @ym.o_2("Client/AddClientBankInfo")
    jj.l_2<ResponseData> addClientBankInfo(@ym.a_2 ClientBankInfo request);

    @ym.f_2("Client/GetClientBankInfo")
    jj.l_2<ResponseData<ClientBankInfo>> getClientBankInfo();

    @ym.o_2("Client/ForgetPassword")
    jj.l_2<ResponseData> forgetPassword(@ym.a_2 ForgetPasswordPayload payload);

    @ym.o_2("Client/SendVerificationCodeToEmail")
    jj.l_2<ResponseData<Object>> sendEmailVerificationCode();

    @ym.o_2("Client/SendVerificationCodeToMobileNumber")
    jj.l_2<ResponseData<Object>> sendMobileVerificationCode();

    @ym.o_2("Client/ForgetUserName")
    jj.l_2<ResponseData<KeyValuePair>> forgetUserName(@ym.a_2 ForgetUserNamePayload payload);

    @ym.o_2("Client/SendRecoveryToken")
    jj.l_2<ResponseData> sendRecoveryToken(@ym.a_2 SendRecoveryTokenPayload payload);

    @ym.o_2("Client/EditClientBirthdate")
    jj.l_2<ResponseData<Boolean>> editClientBirthdate(@ym.a_2 EditClientBirthdatePayload request);

    /**
     * Wrapped in retrofit2.Response, so callers see the status code and headers as well as the
     * body; login does the same.
     */
    @ym.o_2("Client/TwoStepLogin")
    jj.l_2<Response<ResponseData<UserData>>> twoStepLogin(@ym.a_2 UserDataPayloadPartner payload);

    /**
     * Returns BaseRegistrationErrorResponse rather than ResponseData. validateUserParams shares
     * this type, so both results are read the same way.
     */
    @ym.o_2("Client/Register")
    jj.l_2<BaseRegistrationErrorResponse<RegistrationError>> register(@ym.a_2 RegistrationUserInfo payload);

    @ym.o_2("Client/ValidateUserParams")
    jj.l_2<BaseRegistrationErrorResponse<RegistrationError>> validateUserParams(@ym.a_2 ValidateUserParams params);

    @ym.o_2("Client/TwoStepRegistr")
    jj.l_2<ResponseData<VerifyResponse>> twoStepRegister(@ym.a_2 RegistrationTwoStepUserInfo payload);

    @ym.o_2("Client/GetPartnerDocumentSettings")
    jj.l_2<ResponseData<DocumentSettingsResponse>> getPartnerDocumentSettings();

    @ym.o_2("Client/CheckClientCupisStatus")
    jj.l_2<ResponseData<ClientStatusResponse>> checkClientCupisStatus();

    @ym.o_2("Client/GetCityAndCountryByClientId")
    jj.l_2<ResponseData<CountryAndCityResponse>> getCityAndCountryByClientId();

    @ym.f_2("Client/GetClientBetNetLosAmount")
    jj.l_2<ResponseData<ClientBetLossResponse>> getClientBetNetLossAmount();

    @ym.o_2("Client/Login")
    jj.l_2<Response<ResponseData<UserData>>> login(@ym.a_2 UserDataPayloadPartner payload);

    /**
     * DocumentTypeId and Name are c0_2 values rather than int and String, so callers have to wrap
     * them before the call. The image part has no key string in its annotation.
     */
    @ym.l_2
    @ym.o_2("Client/UploadImageFromClient")
    jj.l_2<ResponseData<Object>> uploadImageFromClient(
            @ym.q_2 rl.y_2.c_2 image,
            @ym.q_2("DocumentTypeId") c0_2 documentTypeId,
            @ym.q_2("Name") c0_2 documentName
    );

    @ym.f_2("Client/GetClientKYCStatus")
    jj.l_2<ResponseData<List<UploadStatusResponse>>> getClientKycStatus();

    @ym.f_2("Client/GetClientSymbolBasedOnCriteriabyExchanger")
    jj.l_2<ResponseData<List<ExchangerType>>> getExchangerTypes();

    @ym.o_2("Client/DeleteClientCard")
    jj.l_2<ResponseData<Boolean>> deleteClientCard(@ym.a_2 DelateRequestData request);

    @ym.o_2("Client/CreateCallRequest")
    jj.l_2<ResponseData> createCallRequest(@ym.a_2 CreateCallPayload request);

    /**
     * Shares ClientConfirmPayload and ClientConfirmResponse with saveClientConfirmation.
     */
    @ym.o_2("Client/GetClientConfirmation")
    jj.l_2<ResponseData<ClientConfirmResponse>> getClientConfirmation(@ym.a_2 ClientConfirmPayload request);
}
