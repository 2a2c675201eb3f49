/*
 * Answers feature and account questions from the user data and general config that AppSession
 * holds; most checks return false when the needed object is absent. Sync-status checks decide
 * whether showLoginScreen opens the create-new-password screen. logout is the one method with side
 * effects. It clears the session, the cached profile, the stored login and the first account of
 * the app's type, then signals the listener, either at once or after AccountManager finishes
 * removing the account.
 */
package app.velderio;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.util.Objects;

import app.core.AppCache;
import app.core.AppSession;
import app.core.SportTreeCache;

import net.elvilio.JackpotSocketClient;

import com.selvetia.totogaming.application.authentication.onelogin.CreateNewPasswordFragment;

import listeners.SportsUpdateListener;


/**
 * Helper class for getting values from user data (usually in {@link AppSession#getUserData()}).
 *
 * <p>It is usable to hide the logic of requesting and using data from {@link UserData} object.</p>
 */
public class UserStateChecks {
    /**
     * Status 3 with an unsynced user. needsOneLoginSync covers 2 and 4, so status 1 matches
     * neither.
     */
    public static boolean needsLoginSync() {
        UserData userData = AppSession.getInstance().getUserData();
        return userData != null && !userData.isUserSynced() && userData.getSyncStatus() == 3;
    }

    public static boolean needsOneLoginSync() {
        UserData userData = AppSession.getInstance().getUserData();
        return userData != null && !userData.isUserSynced()
                && (userData.getSyncStatus() == 2 || userData.getSyncStatus() == 4);
    }

    /**
     * Returns true when it opened the create-new-password fragment in the login container, so the
     * caller can skip its normal screen.
     */
    public static boolean showLoginScreen(FragmentManager fragmentManager) {
        if (needsLoginSync()) {
            FragmentNavigator.showFragment(CreateNewPasswordFragment.newInstance(), fragmentManager, R.id.container_login, false);
            return true;
        } else if (needsOneLoginSync()) {
            FragmentNavigator.showFragment(CreateNewPasswordFragment.newInstance(), fragmentManager, R.id.container_login, false);
            return true;
        }

        return false;
    }

    /** The session's guest-mode state shown by the drawer header: 1 on, 0 off, -1 not set. */
    public static int getUserState(Context context) {
        // Being logged in wins over guest mode, and a session that is neither gives -1; the
        // context argument is not read.
        AppSession session = AppSession.getInstance();
        return session.isLoggedIn() ? 1 : session.isGuest() ? 0 : -1;
    }

    /** Drops the translations of the previous language after a language change. */
    public static void reset() {
        AppSession.getInstance().setTranslations(null);
    }

    /**
     * False when no user data is loaded.
     */
    public static boolean isPasswordChangeRequired() {
        UserData userData = AppSession.getInstance().getUserData();
        if (userData != null) {
            return userData.isPasswordChangeRequired();
        }
        return false;
    }

    /**
     * The caller supplies the sync status, and only 1 qualifies, together with a stored birth date
     * that contains the fixed placeholder date string.
     */
    public static boolean isBirthDatePlaceholder(int syncStatus) {
        return AppSession.getInstance().getUserData() != null
                && syncStatus == 1
                && AppSession.getInstance().getUserData().getBirthDate() != null
                && AppSession.getInstance().getUserData().getBirthDate().contains("1800-01-01");
    }

    public static boolean isBetGeneratorAllowed() {
        UserData userData = AppSession.getInstance().getUserData();
        return userData != null && userData.isBetGeneratorAllowedForUser();
    }

    /**
     * Groups statuses 2 and 3, unlike needsOneLoginSync; needsSyncStatus4 takes 4 alone.
     */
    public static boolean needsSyncStatus2Or3() {
        UserData userData = AppSession.getInstance().getUserData();
        return userData != null && !userData.isUserSynced()
                && (userData.getSyncStatus() == 3 || userData.getSyncStatus() == 2);
    }

    public static boolean needsSyncStatus4() {
        UserData userData = AppSession.getInstance().getUserData();
        return userData != null && !userData.isUserSynced()
                && userData.getSyncStatus() == 4;
    }

    /**
     * Like the other config checks in this class, false while no general config is loaded.
     */
    public static boolean isGoToCasinoEnabled() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isShowGoToCasinoBtn();
    }

    /**
     * Both conditions must hold: isLoggedIn() must return true and the config must enable
     * history.
     */
    public static boolean isNotificationHistoryEnabled() {
        boolean isLoggedIn = AppSession.getInstance().isLoggedIn();
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        boolean showNotificationHistory = generalConfig != null && generalConfig.showNotificationHistory();

        return isLoggedIn && showNotificationHistory;
    }

    public static boolean isShareBetEnabled() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isShareBet();
    }

    public static boolean isShareJalveDorEnabled() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isShareJalveDor();
    }

    @SuppressLint("CheckResult")
    public static void checkLanguageIso() {
        UserData userData = AppSession.getInstance().getUserData();
        if (userData != null && userData.getLanguageIsoCode() != null) {
            userData.getLanguageIsoCode().contains(AppSession.getInstance().getLanguageCode());
        }
    }

    /**
     * Both sides require a logged-in session, so a guest always gets false.
     */
    public static boolean isBetSelectionEnabled() {
        return isSelectBetEnabled() || isTournamentIntervalSet();
    }

    /**
     * Either verified contact is enough.
     */
    public static boolean isAnyContactVerified() {
        UserData userData = AppSession.getInstance().getUserData();
        return userData != null && (userData.isMobileVerified() || userData.isEmailVerified());
    }

    /**
     * Must run on a thread with a Looper, because new Handler() binds to the calling thread and
     * AccountManager posts the removal result there. The listener must be non-null.
     */
    public static void logout(AppCompatActivity appCompatActivity, SportsUpdateListener callback) {
        // Session and profile state are emptied and guest mode set to -1 before the account is
        // touched.
        AppCache.getInstance().getSessionState().setValue(null);

        AppSession.getInstance().setGuestMode(appCompatActivity, -1);
        AppSession.getInstance().setUserData(null);

        AppSession.getInstance().clearLoginPrefs(appCompatActivity);
        AppCache.getInstance().getProfileState().setValue(null);

        AccountManager am = AccountManager.get(appCompatActivity);
        // Only the first account of this type is cleared and removed; any others stay.
        Account[] accounts = am.getAccountsByType("com.selvetia.iqpari");

        if (accounts.length > 0) {
            Account account = accounts[0];
            am.clearPassword(account);
            // The removeAccount overload that takes an Activity exists from LOLLIPOP_MR1 on; older
            // devices use the older overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                am.removeAccount(account, appCompatActivity, future -> {
                    onAccountRemoved(callback, future);
                }, new Handler());
            } else {
                am.removeAccount(account, future -> {
                    onAccountRemovedLegacy(callback, future);
                }, new Handler());
            }
        } else {
            // With no account, the listener fires now, before the cleanup below. With an account,
            // it fires later, after that cleanup.
            callback.onLogoutComplete();
        }

        // On both paths, user data is nulled again and the sport tree cache and jackpot socket are
        // reset.
        AppSession.getInstance().setUserData(null);
        SportTreeCache.getInstance().clearCache();
        JackpotSocketClient.getInstance().reset();
    }

    private static void onAccountRemovedLegacy(SportsUpdateListener callback, AccountManagerFuture future) {
        callback.onLogoutComplete();
    }

    /**
     * The future's result is not read, so the listener fires whether or not the removal succeeded.
     */
    private static void onAccountRemoved(SportsUpdateListener callback, AccountManagerFuture future) {
        callback.onLogoutComplete();
    }

    public static boolean isHigherOddsChangesAccepted() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isAcceptHigherOddsChanges();
    }

    /**
     * Reads a user-settings flag, and missing user data or settings give false; the
     * multiple-single-bets and partial-cashout checks below work the same way.
     */
    public static boolean isMivoLiaEnabled() {
        UserData userData = AppSession.getInstance().getUserData();
        if (userData != null && userData.getUserSettings() != null) {
            return userData.getUserSettings().isMivoLiaTournamentEnabled();
        }
        return false;
    }

    public static boolean hasCallBack() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.getHasCallBack();
    }

    /**
     * Any non-null number counts, even an empty string; hasLiveChat likewise checks only for
     * non-null.
     */
    public static boolean hasSupportCallNumber() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.getSupportCallNumber() != null;
    }

    public static boolean isFriendToFriendEnabled() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isFriendToFriend();
    }

    public static boolean isShowJackpot() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isShowJackPot();
    }

    public static boolean isKickAndWinEnabled() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isKickAndWin();
    }

    public static boolean hasLiveChat() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.getLiveChat() != null;
    }

    public static boolean isMultipleSingleBetsAllowed2() {
        UserData userData = AppSession.getInstance().getUserData();
        if (userData != null && userData.getUserSettings() != null) {
            return userData.getUserSettings().isMultipleSingleBetsAllowed();
        }
        return false;
    }

    public static boolean isPartialCashoutAllowed() {
        UserData userData = AppSession.getInstance().getUserData();
        if (userData != null && userData.getUserSettings() != null) {
            return userData.getUserSettings().isPartialCashout();
        }
        return false;
    }

    /**
     * Any one of three reasons is enough: email verification is shown by resources and the email
     * is unverified; the same for the mobile number; or the config allows attaching documents and
     * they are unverified.
     */
    public static boolean needsVerification(Context context) {
        UserData userData = AppSession.getInstance().getUserData();
        if (userData == null) {
            return false;
        }
        return ((context.getResources().getBoolean(R.bool.my_profile_show_verify_email) && !userData.isEmailVerified())
                || (context.getResources().getBoolean(R.bool.my_profile_show_verify_number) && !userData.isMobileVerified())
                || (isAttachDocumentsAllowed() && !userData.isDocumentVerified()));
    }

    public static boolean isGroupStagePromoEnabled() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isGroupStagePromo();
    }

    /**
     * Requires a logged-in session as well as the user setting.
     */
    public static boolean isSelectBetEnabled() {
        UserData userData = AppSession.getInstance().getUserData();
        return AppSession.getInstance().isLoggedIn()
                && userData != null
                && userData.getUserSettings() != null
                && userData.getUserSettings().isSelectBet();
    }

    public static boolean isSportNRollEnabled() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isSportNRoll();
    }

    /**
     * True when either bound of the interval is non-empty, e.g. only a start date set. Like the
     * checks on both sides, it requires isLoggedIn() to be true.
     */
    public static boolean isTournamentIntervalSet() {
        UserData userData = AppSession.getInstance().getUserData();
        return AppSession.getInstance().isLoggedIn()
                && userData != null
                && userData.getUserSettings() != null
                && !(TextUtils.isEmpty(userData.getUserSettings().getTournamentIntervalStart())
                && TextUtils.isEmpty(userData.getUserSettings().getTournamentIntervalEnd()));
    }

    /**
     * Same logged-in and settings guard as isSelectBetEnabled.
     */
    public static boolean isTournamentEnabled() {
        UserData userData = AppSession.getInstance().getUserData();
        return AppSession.getInstance().isLoggedIn()
                && userData != null
                && userData.getUserSettings() != null
                && userData.getUserSettings().isTournamentEnabledForUser();
    }

    /**
     * A null currency name counts as non-INR, while missing user data gives false.
     */
    public static boolean isNonInrCurrency() {
        if (AppSession.getInstance().getUserData() != null) {
            return !Objects.equals("INR", AppSession.getInstance().getUserData().getCurrencyShortName());
        }
        return false;
    }

    public static boolean isAttachDocumentsAllowed() {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isAllowAttachDocuments();
    }

    /**
     * False when no user data is loaded.
     */
    public static boolean isVerifiedInBetshop() {
        UserData userData = AppSession.getInstance().getUserData();
        if (userData != null) {
            return userData.isVerifiedInBetshop();
        }
        return false;
    }
}
