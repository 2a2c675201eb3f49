package api;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import app.core.AppPreferences;
import app.core.AppSession;
import core.StateHolder;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import nm.w2_2;

import org.json.JSONObject;

import rl.b0_2;
import rl.d0_2;
import rl.w_2;

import app.velderio.AppConfig;
import app.velderio.UrlProvider;

/**
 * Holds two clients, each built on first use and then reused for every later service. The
 * anonymous one uses the platform URL and the authenticated one uses the web API URL.
 */
public final class RetrofitClientFactory {
    private static retrofit2.Retrofit authenticatedClient;
    private static retrofit2.Retrofit anonymousClient;
    /**
     * Holds the ResponseCode from the last guest response body that parsed.
     */
    private static int responseCode;

    private static w_2 createInterceptorForAuth() {
        return chain -> authenticatedIntercept(chain);
    }

    private static w_2 createInterceptorForGuest() {
        return chain -> guestIntercept(chain);
    }

    private static retrofit2.Retrofit getAnonymousRetrofit() {
        // Built once, so later changes to the platform URL do not reach this client.
        if (anonymousClient == null) {
            anonymousClient = new retrofit2.Retrofit.Builder()
                    .baseUrl(UrlProvider.getPlatformUrl())
                    .addConverterFactory(wm.a_2.f())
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
            // Both converters are registered so that methods marked XmlResponseMarker can be read
            // as XML.
            authenticatedClient = new retrofit2.Retrofit.Builder()
                    .baseUrl(UrlProvider.getWebApiUrl())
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
     * The raw offset ignores daylight saving and is truncated to whole hours: UTC+5:30 gives "5"
     * and UTC-3 gives "-3".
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

    private static d0_2 authenticatedIntercept(w_2.a_2 chain) {
        b0_2.a_2 requestBuilder = chain.l().h();
        requestBuilder.a("platform", "android")
                .a("Accept", "application/json")
                .a("Content-type", "application/json")
                .a("Android-Version", String.valueOf(9))
                .a("User-Agent", getUserAgent())
                .a("langId", String.valueOf(AppPreferences.getLanguageId()))
                .a("Accept-Language", AppPreferences.getLanguageIsoCode())
                .a("Origin", UrlProvider.getSportUrl());
        // Authorization is set only when a token is held; without one the request goes out without
        // that header.
        UserToken userToken = StateHolder.getInstance().getUserTokenHolder().getValue();
        if (userToken != null) {
            requestBuilder.a("Authorization",
                    String.format("%s %s", userToken.getTokenType(), userToken.getAccessToken()));
        } else {
            new d0_2.a_2().e(401).l("session expired");
        }
        d0_2 response = chain.a(requestBuilder.b());

        if (response.isSuccessful()) {
            response.I(Long.MAX_VALUE).r();
        }
        return response;
    }

    /**
     * Guest requests send the app-level Authorization value, and identify the user only through
     * ClientToken and ClientId.
     */
    private static d0_2 guestIntercept(w_2.a_2 chain) {
        b0_2.a_2 requestBuilder = chain.l().h();
        requestBuilder.a("accept-language", AppPreferences.getLanguageIsoCode())
                .a("TimeZone", getTimeZoneOffsetHours())
                .a("PartnerId", "1007")
                .a("User-Agent", getUserAgent())
                .a("Authorization", AppConfig.getAuthorization());
        // ClientId is sent whenever user data exists, even when its token is null.
        if (AppSession.getInstance().getUserData() != null) {
            if (AppSession.getInstance().getUserData().getToken() != null) {
                requestBuilder.a("ClientToken", AppSession.getInstance().getUserData().getToken());
            }
            requestBuilder.a("ClientId", String.valueOf(AppSession.getInstance().getUserData().getId()));
        }

        d0_2 response = chain.a(requestBuilder.b());

        if (response.isSuccessful()) {
            // Only successful responses are checked for clock drift and ResponseCode.
            Date responseDate = response.x().b("date");
            Date currentDate = new Date();
            if (responseDate != null) { //if date is null, not checking for time sync
                // A gap of more than 10 * 60 * 1000 = 600000 ms, in either direction, marks the
                // clock as unsynced.
                if (Math.abs(responseDate.getTime() - currentDate.getTime()) > 10 * 60 * 1000) {
                    AppConfig.timeSynced = false;
                } else {
                    AppConfig.timeSynced = true;
                }
            } else {
                AppConfig.timeSynced = true;
            }
            // Any parse failure, such as a body that is not JSON or a ResponseCode that is not an
            // int, is swallowed and leaves responseCode unchanged.
            try {
                String peekContent = response.I(Long.MAX_VALUE).r();
                JSONObject jsonObject = new JSONObject(peekContent);
                responseCode = (int)jsonObject.get("ResponseCode");
                // A ResponseCode of 6 posts true to the unauthorized event.
                if(responseCode == 6) StateHolder.getInstance().getUnauthorizedEvent().postValue(true);
            } catch (Exception e) {
            }
        }
        return response;
    }

    private static wm.a_2 createJsonConverterFactory() {
        return wm.a_2.f();
    }

    /**
     * Both clients get the same 60-second settings and an authenticator; only the header
     * interceptor depends on isGuest.
     */
    private static rl.z_2 createHttpClient(boolean isGuest) {
        rl.z_2.a_2 builder = new rl.z_2.a_2();
        // Each client gets its own authenticator, so guest traffic can also trigger a token
        // refresh.
        TokenRefreshAuthenticator authenticator = new TokenRefreshAuthenticator();
        builder.N(60L, TimeUnit.SECONDS)
                .P(60L, TimeUnit.SECONDS)
                .d(60L, TimeUnit.SECONDS)
                .a(isGuest ? createInterceptorForGuest() : createInterceptorForAuth())
                .b(authenticator)
                .c();
        return builder.c();
    }

    private static vm.g_2 createCallAdapterFactory() {
        return vm.g_2.d(fk.a_2.b());
    }
    private static xm.a_2 createXmlConverterFactory() {
        return xm.a_2.f(new w2_2(new mm.a_2()));
    }
}
