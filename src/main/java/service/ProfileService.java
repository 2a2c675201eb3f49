/*
 * Retrofit declarations of the account calls. Calls typed with Response hand the HTTP status to
 * the caller. Calls typed with only a body (documents, recovery, verification codes) deliver the
 * parsed body, and a non-success status reaches the subscriber as an error of the Single.
 */
package service;

import api.ApiResponse;
import app.request.ChangePasswordRequest;
import app.request.ConfirmCodeRequest;
import app.request.EmailVerificationRequest;
import app.request.PhoneVerificationRequest;
import app.request.ProfileUpdateRequest;
import app.request.SendCodeRequest;
import auth.AuthenticationState;

import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetPasswordPayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendRecoveryTokenPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import profile.UploadStatusInfo;
import profile.UserInfo;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import signup.RegistrationRequest;

/**
 * Account endpoints of the new platform: password login (OAuth2 token), registration, the user's
 * profile, identity documents and password recovery.
 */
public interface ProfileService {

    /**
     * Form-encoded: each map entry becomes one form field, which is the shape
     * LoginRequestBuilder.build produces.
     */
    @POST("connect/token")
    @FormUrlEncoded
    Single<Response<AuthenticationState>> login(@FieldMap Map<String, String> params);

    /**
     * Response<Void> reads no body, so success is judged by the status code alone.
     */
    @POST("account/register")
    Single<Response<Void>> register(@Body RegistrationRequest request);

    @GET("account/profile")
    Single<Response<UserInfo>> getProfile();

    /**
     * Map entries become query parameters, and the body is parsed straight into the list.
     */
    @GET("account/documents")
    Single<List<UploadStatusInfo>> getUploadedDocuments(@QueryMap Map<String, Object> query);

    /**
     * Multipart upload: one file part plus two text parts named Category and DocumentTypeId, each
     * a RequestBody the caller builds.
     */
    @Multipart
    @POST("account/documents")
    Single<ResponseBody> uploadDocument(@Part MultipartBody.Part file,
                                        @Part("Category") RequestBody category,
                                        @Part("DocumentTypeId") RequestBody documentTypeId);

    @POST("account/password/recovery-token")
    Single<ResponseData> sendRecoveryToken(@Body SendRecoveryTokenPayload payload);

    @POST("account/password/reset")
    Single<ResponseData> forgetPassword(@Body ForgetPasswordPayload payload);

    @POST("account/password/change")
    Single<Response<Void>> changePassword(@Body ChangePasswordRequest request);

    /**
     * Sent with PUT to the same path the profile is read from with GET.
     */
    @PUT("account/profile")
    Single<Response<Void>> updateProfile(@Body ProfileUpdateRequest request);

    @POST("account/verification/send-code")
    Single<ApiResponse> sendCode(@Body SendCodeRequest request);

    @POST("account/verification/confirm-code")
    Single<ApiResponse> confirmCode(@Body ConfirmCodeRequest request);

    @POST("account/verification/phone")
    Single<ApiResponse> verifyPhone(@Body PhoneVerificationRequest request);

    @POST("account/verification/email")
    Single<ApiResponse> verifyEmail(@Body EmailVerificationRequest request);
}
