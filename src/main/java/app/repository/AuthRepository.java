package app.repository;

import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetPasswordPayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendRecoveryTokenPayload;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import api.ClientServiceProvider;

import io.reactivex.Single;

import service.ProfileService;

/**
 * Password recovery in two steps: a recovery token (code) is sent to the user's phone or email,
 * then the token and the new password set the password.
 */
public final class AuthRepository extends BaseRepository {
    private final ProfileService service;

    AuthRepository(ProfileService service) {
        this.service = service;
    }

    /** Step one: asks for a recovery code, checked against the captcha the user typed. */
    public Single<FinalResponse<ResponseData>> resetPassword(String userName, String phoneNumberOrEmail,
                                                                 String captchaCode, String captchaId) {
        SendRecoveryTokenPayload payload =
                new SendRecoveryTokenPayload(userName, phoneNumberOrEmail, captchaCode, captchaId);
        return (isRemote() ? service.sendRecoveryToken(payload)
                : ClientServiceProvider.getClientService().sendRecoveryToken(payload))
                .map(this::toResponse);
    }

    /** Step two: sets the new password with the received code. */
    public Single<FinalResponse<ResponseData>> recoverPassword(String userName, String phoneNumberOrEmail,
                                                                   String recoveryCode, String newPassword) {
        ForgetPasswordPayload payload =
                new ForgetPasswordPayload(userName, phoneNumberOrEmail, recoveryCode, newPassword);
        return (isRemote() ? service.forgetPassword(payload)
                : ClientServiceProvider.getClientService().forgetPassword(payload))
                .map(this::toResponse);
    }

    private FinalResponse<ResponseData> toResponse(ResponseData responseData) {
        return responseData.isSuccessPlatform() ?
                wrap(responseData) :
                errorWithCode(responseData.getErrorMessageList(), responseData.getErrorEntryKey());
    }
}
