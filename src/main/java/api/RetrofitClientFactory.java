/*
 * Builds and caches two Retrofit clients and hands out service proxies from them. The anonymous
 * client targets the platform URL, parses JSON only and adds guest headers; it then checks clock
 * skew and the body's ResponseCode. The authenticated client targets the second web API URL,
 * routes between JSON and SimpleXML converters, and adds language, origin and the stored user
 * token. Both use 60-second timeouts, an io-scheduler call adapter and TokenRefreshAuthenticator.
 * That authenticator replaces the token in StateHolder that the authenticated interceptor reads on
 * each request.
 */
package api;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import org.simpleframework.xml.convert.AnnotationStrategy;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import app.core.AppPreferences;
import app.core.AppSession;
import core.StateHolder;

import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.simpleframework.xml.core.Persister;
import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import app.velderio.AppConfig;
import app.velderio.UrlProvider;

public final class RetrofitClientFactory {
    /**
     * Built on the first createAuthenticatedService call and then reused; nothing here resets it,
     * so its base URL and converters stay fixed.
     */
    private static retrofit2.Retrofit authenticatedClient;
    private static retrofit2.Retrofit anonymousClient;
    private static int responseCode;

    private static Interceptor createInterceptorForAuth() {
        return chain -> authenticatedIntercept(chain);
    }

    private static Interceptor createInterceptorForGuest() {
        return chain -> guestIntercept(chain);
    }

    /**
     * UrlProvider is read only when the client is first built, so a later URL change does not
     * reach this cached client.
     */
    private static retrofit2.Retrofit getAnonymousRetrofit() {
        if (anonymousClient == null) {
            anonymousClient = new retrofit2.Retrofit.Builder()
                    .baseUrl(UrlProvider.getPlatformUrl())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(createCallAdapterFactory())
                    .client(createHttpClient(true))
                    .build();
        }

        return anonymousClient;
    }

    static <T> T createAnonymousService(Class<T> tClass) {
        return getAnonymousRetrofit().create(tClass);
    }

    private static retrofit2.Retrofit getAuthenticatedRetrofit() {
        if (authenticatedClient == null) {
            authenticatedClient = new retrofit2.Retrofit.Builder()
                    .baseUrl(UrlProvider.getWebApiUrl2())
                    .addConverterFactory(new AnnotationRoutingConverterFactory(
                            createJsonConverterFactory(),
                            createXmlConverterFactory()))
                    .addCallAdapterFactory(createCallAdapterFactory())
                    .client(createHttpClient(false))
                    .build();
        }

        return authenticatedClient;
    }

    static <T> T createAuthenticatedService(Class<T> tClass) {
        return getAuthenticatedRetrofit().create(tClass);
    }

    /**
     * Uses the raw offset, so daylight saving is ignored, and toHours truncates toward zero:
     * 19800000 ms gives "5" and -12600000 ms gives "-3".
     */
    private static String getTimeZoneOffsetHours() {
        return String.valueOf(TimeUnit.MILLISECONDS.toHours(TimeZone.getDefault().getRawOffset()));
    }

    /**
     * Produces "okhttp/5.0.0-alpha.3 , app: com.example.velderio, version: 1.0.9(9) MobNative".
     */
    private static String getUserAgent() {
        //app info
        String userAgent = String.format("okhttp/5.0.0-alpha.3 , app: %s, version: %s(%s) MobNative",
                "com.example.velderio", "1.0.9", 9);
        return userAgent;
    }

    /**
     * Adds the app-wide headers to every authenticated request, plus Authorization when a token is
     * stored. With no token the request is still sent without that header.
     */
    private static Response authenticatedIntercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a header already set on the original request
        // is sent twice.
        requestBuilder.addHeader("platform", "android")
                .addHeader("Accept", "application/json")
                .addHeader("Content-type", "application/json")
                .addHeader("Android-Version", String.valueOf(9))
                .addHeader("User-Agent", getUserAgent())
                .addHeader("langId", String.valueOf(AppPreferences.getLanguageId()))
                .addHeader("Accept-Language", AppPreferences.getLanguageIsoCode())
                .addHeader("Origin", UrlProvider.getSportUrl());
        // The token is read fresh on each request, so one saved by TokenRefreshAuthenticator is
        // used from the next request on. Type "Bearer" with token "abc" gives "Bearer abc".
        UserToken userToken = StateHolder.getInstance().getUserTokenHolder().getValue();
        if (userToken != null) {
            requestBuilder.addHeader("Authorization",
                    String.format("%s %s", userToken.getTokenType(), userToken.getAccessToken()));
        } else {
            new Response.Builder().code(401).message("session expired");
        }
        Response response = chain.proceed(requestBuilder.build());

        if (response.isSuccessful()) {
            response.peekBody(Long.MAX_VALUE).string();
        }
        return response;
    }

    /**
     * Adds fixed guest headers, plus the client's identity when a user session exists, then sends
     * the request. On a 2xx reply it updates AppConfig.timeSynced and reads ResponseCode from the
     * body.
     */
    private static Response guestIntercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("accept-language", AppPreferences.getLanguageIsoCode())
                .addHeader("TimeZone", getTimeZoneOffsetHours())
                .addHeader("PartnerId", "1007")
                .addHeader("User-Agent", getUserAgent())
                .addHeader("Authorization", AppConfig.getAuthorization());
        // ClientId is added whenever user data exists, but ClientToken only when that data's token
        // is non-null.
        if (AppSession.getInstance().getUserData() != null) {
            if (AppSession.getInstance().getUserData().getToken() != null) {
                requestBuilder.addHeader("ClientToken", AppSession.getInstance().getUserData().getToken());
            }
            requestBuilder.addHeader("ClientId", String.valueOf(AppSession.getInstance().getUserData().getId()));
        }

        Response response = chain.proceed(requestBuilder.build());

        if (response.isSuccessful()) {
            Date responseDate = response.headers().getDate("date");
            Date currentDate = new Date();
            if (responseDate != null) { //if date is null, not checking for time sync
                // A skew beyond 10 * 60 * 1000 = 600000 ms marks the clock unsynced, in either
                // direction. A server Date 11 minutes off gives false; 9 minutes off gives true.
                if (Math.abs(responseDate.getTime() - currentDate.getTime()) > 10 * 60 * 1000) {
                    AppConfig.timeSynced = false;
                } else {
                    AppConfig.timeSynced = true;
                }
            } else {
                AppConfig.timeSynced = true;
            }
            try {
                // peekBody copies the body without consuming it, so the service's converter can
                // still read the full response afterwards.
                String peekContent = response.peekBody(Long.MAX_VALUE).string();
                JSONObject jsonObject = new JSONObject(peekContent);
                // JSONObject.get returns an Object, so a non-Integer ResponseCode throws
                // ClassCastException. A missing key or a non-object body throws JSONException. The
                // catch absorbs both and the response is returned unchanged.
                int parsedCode = (int)jsonObject.get("ResponseCode");
                responseCode = parsedCode;
                // Only code 6 posts true to the unauthorized event; any other value leaves it
                // alone.
                if(parsedCode == 6) StateHolder.getInstance().getUnauthorizedEvent().postValue(true);
            } catch (Exception e) {
            }
        }
        return response;
    }

    private static JacksonConverterFactory createJsonConverterFactory() {
        return JacksonConverterFactory.create();
    }

    /**
     * Each call makes a new OkHttpClient with its own TokenRefreshAuthenticator, which OkHttp
     * consults on 401 replies. isGuest only chooses between the guest and authenticated
     * interceptors.
     */
    private static OkHttpClient createHttpClient(boolean isGuest) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TokenRefreshAuthenticator authenticator = new TokenRefreshAuthenticator();
        builder.readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(isGuest ? createInterceptorForGuest() : createInterceptorForAuth())
                .authenticator(authenticator)
                .build();
        return builder.build();
    }

    /**
     * createWithScheduler subscribes every returned call on Schedulers.io(), so the blocking
     * network work runs off the subscriber's thread. Results also arrive on that io thread unless
     * observeOn is applied.
     */
    private static RxJava2CallAdapterFactory createCallAdapterFactory() {
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }
    private static SimpleXmlConverterFactory createXmlConverterFactory() {
        return SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy()));
    }
}
