/*
 * Keeps one process-wide set of LiveData holders that screens observe and write: general config,
 * connection errors, session and logout flags, user data, and cached home, sport and payment
 * lists. A token written through userToken, by setValue or postValue, is also passed to
 * TokenStorage, which writes it to StateHolder's user-token holder. Several getters return holders
 * owned by AppStateHolder or NotificationCenter rather than fields of this class. userData is also
 * AppStateHolder's own user-state holder, so AppCache and AppStateHolder share one user value.
 * clear() sets selected holders to null, choosing setValue or postValue by the calling thread.
 */
package app.core;

import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;
import com.selvetia.totogaming.model.rest.data.response.supertip.SuperTipMatch;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import java.util.List;

import core.AppStateHolder;
import core.NotificationCenter;
import core.StateHolder;

/**
 * Process-wide LiveData shared between screens: config, session and user events, cached home
 * and sport lists. Top lists and super tips live in AppStateHolder and are handed out from there.
 */
public final class AppCache {

    /**
     * Created when the class loads; building it calls AppStateHolder.getInstance() to fill
     * userData, so that holder exists from then on.
     */
    private static final AppCache INSTANCE = new AppCache();

    /**
     * The same TokenStorage that userToken writes through and getTokenStorage returns.
     */
    private final TokenStorage tokenStorage = new TokenStorage();
    /** Every token set here also goes to the holder the REST clients read, see TokenStorage. */
    private final MutableLiveData<UserToken> userToken = new MutableLiveData<UserToken>() {
        // The token reaches StateHolder before super.setValue notifies this holder's observers, so
        // an observer that starts a REST call already has the new token.
        @Override
        public void setValue(UserToken value) {
            tokenStorage.setToken(value);
            super.setValue(value);
        }

        // StateHolder gets the token at once on the caller's thread, but observers of userToken
        // see it only later, when the posted value is delivered on the main thread.
        @Override
        public void postValue(UserToken value) {
            tokenStorage.setToken(value);
            super.postValue(value);
        }
    };
    private final MutableLiveData<GeneralConfig> generalConfig = new MutableLiveData<>();
    private final MutableLiveData<GeneralConfig> configUpdate = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, Object>> connectionError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> appReady = new MutableLiveData<>();
    /** The same holder as AppStateHolder's user state, which the balance updates publish to. */
    private final MutableLiveData<UserData> userData = AppStateHolder.getInstance().getUserState();
    private final MutableLiveData<Boolean> sessionState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sessionChanged = new MutableLiveData<>();
    private final MutableLiveData<Boolean> profileState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> blockingEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showAuthDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> externalScreenEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> treeLoaded = new MutableLiveData<>();
    private final MutableLiveData<Object> primaryData = new MutableLiveData<>();
    private final MutableLiveData<Object> secondaryData = new MutableLiveData<>();
    private final MutableLiveData<Object> tertiaryData = new MutableLiveData<>();
    private final MutableLiveData<List<JackpotResponse>> jackpots = new MutableLiveData<>();
    private final MutableLiveData<List<HomeEvent>> events = new MutableLiveData<>();
    private final MutableLiveData<List<TopSport>> topSports = new MutableLiveData<>();
    private final MutableLiveData<List<PaymentItem>> depositPaymentMethods = new MutableLiveData<>();

    /**
     * Private, so getInstance is the only way to obtain the cache.
     */
    private AppCache() {
    }

    public static AppCache getInstance() {
        return INSTANCE;
    }

    /** Publishes the current general config again, so its observers re-apply it. */
    public static void refresh() {
        // The value is read from AppSession, not from this holder's own value.
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        // With no config in AppSession nothing is posted, and generalConfig keeps whatever it
        // already held.
        if (config != null) {
            // postValue is used even on the main thread, so delivery waits for the main loop, and
            // several refreshes before then reach observers as one.
            INSTANCE.generalConfig.postValue(config);
        }
    }

    /** Drops the cached user, tree and list data; the tokens and config stay. */
    public void clear() {
        // Resetting userData also empties AppStateHolder's user state, since both are the same
        // holder. The jackpots holder, the flag and event holders, and the holders borrowed from
        // AppStateHolder and NotificationCenter are left as they are.
        reset(userData);
        reset(treeLoaded);
        reset(primaryData);
        reset(secondaryData);
        reset(tertiaryData);
        reset(events);
        reset(topSports);
        reset(depositPaymentMethods);
    }

    /**
     * On the main thread the null is visible as soon as reset returns. On another thread it
     * arrives later through postValue, so code that reads the holders right after clear() on a
     * background thread can still see the old values.
     */
    private static <T> void reset(MutableLiveData<T> data) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(null);
        } else {
            data.postValue(null);
        }
    }

    public TokenStorage getTokenStorage() { return tokenStorage; }
    public MutableLiveData<UserToken> getUserToken() { return userToken; }
    public MutableLiveData<GeneralConfig> getGeneralConfig() { return generalConfig; }
    public MutableLiveData<GeneralConfig> getConfigUpdate() { return configUpdate; }
    public MutableLiveData<Pair<String, Object>> getConnectionError() { return connectionError; }
    public MutableLiveData<Boolean> getAppReady() { return appReady; }
    public MutableLiveData<UserData> getUserData() { return userData; }
    public MutableLiveData<Boolean> getSessionState() { return sessionState; }
    public MutableLiveData<Boolean> getSessionChanged() { return sessionChanged; }
    public MutableLiveData<Boolean> getProfileState() { return profileState; }
    public MutableLiveData<Boolean> getLogoutEvent() { return logoutEvent; }
    public MutableLiveData<Boolean> getBlockingEvent() { return blockingEvent; }
    public MutableLiveData<Boolean> getShowAuthDialog() { return showAuthDialog; }
    public MutableLiveData<Boolean> getExternalScreenEvent() { return externalScreenEvent; }
    public MutableLiveData<Boolean> getRefreshLiveData() { return refreshLiveData; }
    public MutableLiveData<Boolean> getFlagLiveData() { return flagLiveData; }
    public MutableLiveData<Boolean> getTreeLoaded() { return treeLoaded; }
    public MutableLiveData<Object> getPrimaryData() { return primaryData; }
    public MutableLiveData<Object> getSecondaryData() { return secondaryData; }
    public MutableLiveData<Object> getTertiaryData() { return tertiaryData; }
    /**
     * getJackpots and getJackpotsLiveData return the same holder.
     */
    public MutableLiveData<List<JackpotResponse>> getJackpots() { return jackpots; }
    public MutableLiveData<List<JackpotResponse>> getJackpotsLiveData() { return jackpots; }
    public MutableLiveData<List<HomeEvent>> getEventsLiveData() { return events; }
    public MutableLiveData<List<TopSport>> getTopSportsLiveData() { return topSports; }
    public MutableLiveData<List<PaymentItem>> getDepositPaymentMethods() { return depositPaymentMethods; }

    /**
     * Not cleared by clear(); the list lives in AppStateHolder.
     */
    public MutableLiveData<List<TopTournament>> getTopTournaments() {
        return AppStateHolder.getInstance().getTopTournamentsLiveData();
    }

    public MutableLiveData<List<TopTournament>> getTopLeagues() {
        // Top leagues come from AppStateHolder's top-events holder; there is no separate leagues
        // holder.
        return AppStateHolder.getInstance().getTopEventsLiveData();
    }

    /** The count the notification history load publishes, see NotificationCenter. */
    public MutableLiveData<Integer> getUnreadNotificationCount() {
        return NotificationCenter.getInstance().getUnreadCount();
    }

    public MutableLiveData<List<SuperTipMatch>> getSuperTipsLiveData() {
        // Owned by AppStateHolder, like the top lists, so clear() leaves it alone.
        return AppStateHolder.getInstance().getSuperTipsLiveData();
    }

    /** Stores the OAuth token the authenticated REST client sends, see StateHolder. */
    public static final class TokenStorage {

        public void setToken(UserToken token) {
            // Writes straight to StateHolder's holder with setValue and keeps no copy of its own.
            StateHolder.getInstance().getUserTokenHolder().setValue(token);
        }

        public void setUserToken(UserToken token) {
            // Like setToken, this does not update AppCache.userToken, so observers of getUserToken
            // see no token set this way.
            setToken(token);
        }
    }
}
