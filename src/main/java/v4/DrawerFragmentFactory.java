/*
 * Maps a drawer menu item id to a new instance of the screen it opens, creating a fresh fragment
 * on every call. Ids without a case give null.
 */
package v4;

import androidx.fragment.app.Fragment;

import app.lucky.LuckyFragment;
import app.promo.web.PromoWebFragment;
import app.transfer.TransferToFriendFragment;
import app.ui.ProfileFragment;
import app.velderio.UrlProvider;
import app.web.WebPageFragment;

import calendar.LiveCalendarFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.aboutapp.AboutAppFragment;
import com.selvetia.totogaming.application.bonus.BonusFragment;
import com.selvetia.totogaming.application.settings.SettingsFragment;
import com.selvetia.totogaming.application.sporttournament.SportTournamentFragment;
import com.selvetia.totogaming.application.withdrawal.WithdrawalTabsFragment;

/**
 * The screen a left-drawer item opens over the main screen (MainActivity.onMenuAction). Items the
 * activity handles itself, and the group headers, give null.
 */
public final class DrawerFragmentFactory {

    public static Fragment create(int id) {
        switch (id) {
            case R.id.profile:
                return ProfileFragment.newInstance();
            case R.id.action_withdrawal:
                return WithdrawalTabsFragment.newInstance();
            case R.id.action_bonus:
                return BonusFragment.newInstance();
            case R.id.action_sport_tournament:
                return SportTournamentFragment.newInstance();
            case R.id.action_to_friend:
                return TransferToFriendFragment.newInstance();
            case R.id.action_sport_and_roll:
                // LuckyFragment is created through its constructor, not a factory method, so it
                // gets no arguments here.
                return new LuckyFragment();
            // Both promo items open the same web fragment, created without arguments.
            case R.id.action_kick_win:
            case R.id.action_promo_euro:
                return new PromoWebFragment();
            case R.id.action_live_score:
                // Live score and statistics both open a plain web page. Each URL is built by
                // UrlProvider from fixed arguments that are passed on unchanged.
                return WebPageFragment.newInstanceWithUrl(UrlProvider.getLiveScoreUrl(3000066, 0));
            case R.id.action_statistics:
                return WebPageFragment.newInstanceWithUrl(UrlProvider.getLiveCenterUrl(0, false));
            case R.id.action_live_calendar:
                return LiveCalendarFragment.newInstance();
            case R.id.action_settings:
                return SettingsFragment.newInstance();
            case R.id.action_about:
                return AboutAppFragment.newInstance();
            default:
                return null;
        }
    }
}
