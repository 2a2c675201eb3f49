package app.velderio;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import core.StateHolder;

/**
 * App-wide request settings: whether the device clock agrees with the server's (login and
 * registration errors point to the date and time setting when it does not), and the
 * Authorization value that guest requests carry.
 */
public final class AppConfig {

    /** Set by the guest request interceptor from each response's Date header. */
    public static boolean timeSynced = true;

    private AppConfig() {
    }

    /** The held client token as "type token", or empty while none is held. */
    public static String getAuthorization() {
        UserToken token = StateHolder.getInstance().getUserTokenHolder().getValue();
        return token == null ? "" : String.format("%s %s", token.getTokenType(), token.getAccessToken());
    }

    /** Custom favorite bet amounts stay off until the user turns them on. */
    public static boolean isCustomFavoriteAmountDefault() {
        return false;
    }
}
