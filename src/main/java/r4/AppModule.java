/*
 * Builds the network stack for the new platform. It provides shared LiveData holders, a
 * SessionStore, an interceptor that rewrites each request's host and headers, a logging
 * interceptor, a TokenStore used as the OkHttp authenticator, and a Retrofit from which the
 * services are created. The token LiveData feeds both the interceptor, which reads it to set
 * Authorization, and the TokenStore. Dependencies flow in this order: the interceptors and
 * TokenStore go into the client, the client and call adapter go into Retrofit, and Retrofit goes
 * into each service.
 */
package r4;

import androidx.lifecycle.MutableLiveData;

import app.core.AppPreferences;
import app.velderio.UrlProvider;

import auth.AuthenticationState;

import g4.TokenStore;
import h4.SessionStore;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import s4.AuthService;
import service.AccountService;
import service.PaymentService;
import service.ProfileService;

/**
 * Provisions of the new-platform ("NP") client: the shared session LiveData, the OkHttp client
 * with its header and token handling, the Retrofit on the platform URL and the NP services.
 * The r4 factories call these; DaggerAppComponent keeps each result as a singleton.
 */
public final class AppModule {

    /**
     * Each provide method returns a new instance, so sharing depends on the caller keeping just
     * one.
     */
    MutableLiveData<Boolean> provideAuthState() {
        return new MutableLiveData<>();
    }

    SessionStore provideSessionStore() {
        return new SessionStore();
    }

    MutableLiveData<AuthenticationState> provideProfileSource() {
        return new MutableLiveData<>();
    }

    MutableLiveData<Boolean> provideNetworkState() {
        return new MutableLiveData<>();
    }

    /**
     * Sends each request to the session's platform URL (the Retrofit base is only the URL known
     * when it was built), adds the language and the held token, and records whether the platform
     * could be reached.
     */
    Interceptor provideClientConfig(SessionStore sessionStore,
                                    MutableLiveData<AuthenticationState> tokenLiveData,
                                    MutableLiveData<Boolean> networkState) {
        // The platform URL is captured once at build time; rebase treats it as the prefix in front
        // of each request path and swaps it for the session's URL.
        final String builtBase = UrlProvider.getPlatformUrl();
        return chain -> {
            Request request = chain.request();
            // header() replaces any existing value of the same name instead of adding a second
            // one.
            Request.Builder builder = request.newBuilder()
                    .url(rebase(request.url(), builtBase, sessionStore.getBaseUrl()))
                    .header("Accept-Language", AppPreferences.getLanguageIsoCode())
                    .header("platform", "android");
            AuthenticationState token = tokenLiveData.getValue();
            // No Authorization header is sent unless the token is successful. For example, token
            // type Bearer with access token abc gives the value "Bearer abc".
            if (token != null && token.isSuccess()) {
                builder.header("Authorization", String.format("%s %s", token.getTokenType(), token.getAccessToken()));
            }
            try {
                // postValue may be called from any thread, including the one the chain runs on.
                Response response = chain.proceed(builder.build());
                networkState.postValue(true);
                return response;
            } catch (IOException e) {
                // The IOException is rethrown after the platform is marked unreachable, so callers
                // still see the failure.
                networkState.postValue(false);
                throw e;
            }
        };
    }

    /** Replaces the builtBase prefix of url by base; url stays as it is when either is unknown. */
    private static HttpUrl rebase(HttpUrl url, String builtBase, String base) {
        String text = url.toString();
        // With builtBase P and session base Q, a URL P + "x?y=1" becomes Q + "x?y=1". A null
        // session base, a URL that does not start with P, or an unparseable result leaves the URL
        // unchanged.
        HttpUrl target = base == null || !text.startsWith(builtBase) ? null
                : HttpUrl.parse(base + text.substring(builtBase.length()));
        return target != null ? target : url;
    }

    HttpLoggingInterceptor provideLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    TokenStore provideTokenStore(MutableLiveData<AuthenticationState> tokenLiveData,
                                 MutableLiveData<Boolean> authState) {
        return new TokenStore(tokenLiveData, authState);
    }

    OkHttpClient provideOkHttpClient(Interceptor clientConfig, HttpLoggingInterceptor logging, TokenStore tokenStore) {
        // Read, write and connect timeouts are 60 seconds each. The config interceptor is added
        // before logging, so the logged request already carries the rewritten URL and headers.
        // OkHttp asks tokenStore, as the authenticator, for a retry request when it gets a 401
        // response.
        return new OkHttpClient.Builder()
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(clientConfig)
                .addInterceptor(logging)
                .authenticator(tokenStore)
                .build();
    }

    RxJava2CallAdapterFactory provideCallAdapterFactory() {
        // Calls returned by the services subscribe on the io scheduler by default.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    /**
     * The base URL is the platform URL at build time; the config interceptor moves each request to
     * the session's URL.
     */
    Retrofit provideRetrofit(OkHttpClient client, RxJava2CallAdapterFactory callAdapterFactory) {
        return new Retrofit.Builder()
                .baseUrl(UrlProvider.getPlatformUrl())
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(callAdapterFactory)
                .client(client)
                .build();
    }

    AuthService provideAuthService(Retrofit retrofit) {
        return retrofit.create(AuthService.class);
    }

    ProfileService provideProfileService(Retrofit retrofit) {
        return retrofit.create(ProfileService.class);
    }

    AccountService provideAccountService(Retrofit retrofit) {
        return retrofit.create(AccountService.class);
    }

    PaymentService providePaymentService(Retrofit retrofit) {
        return retrofit.create(PaymentService.class);
    }
}
