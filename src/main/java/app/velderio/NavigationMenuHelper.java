/*
 * Prepares the app's navigation menus. updateMenu first shows or hides items from feature checks,
 * then gives four drawer items a text appearance, and last adds a small image after the title of
 * one item. Each step looks items up by id in the given Menu and changes their title or visibility
 * in place. checkItem and syncCheckedItem keep the drawer's checked item in step with a given id
 * or with the bottom navigation's selection. Every method is static and the class holds no state.
 */
package app.velderio;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomBottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class NavigationMenuHelper {

    /**
     * Requires menuId to be in the menu, since the item is used without a null check. Each call
     * appends one more placeholder to the current title and covers it with the image, so two calls
     * on the same item show two images.
     */
    public static void appendNewIcon(Context context, Menu menu, int menuId) {
        MenuItem item = menu.findItem(menuId);
        SpannableStringBuilder builder = new SpannableStringBuilder(item.getTitle());
        int start = builder.length();
        builder.append("-"); //text that will be replaced with icon
        // The span covers only the one placeholder character. Text later inserted at its start
        // joins the span; text appended after it does not.
        builder.setSpan(new ImageSpan(context, R.drawable.ic_icon_new_compound), start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        item.setTitle(builder);
    }

    private static void appendNewIconToSportItem(Menu menu, Context context) {
        appendNewIcon(context, menu, R.id.action_sport_and_roll);
    }

    /**
     * Asks the view to check the id, then marks whatever item it reports as checked. When it
     * reports none, nothing further happens.
     */
    public static void checkItem(NavigationView navigationView, int id) {
        navigationView.setCheckedItem(id);
        MenuItem checked = navigationView.getCheckedItem();
        if (checked != null) {
            checked.setChecked(true);
        }
    }

    private static void applyDrawerTextStyle(MenuItem item, Context context) {
        if (item == null) return;
        // Copies the current title, then lays one appearance span over the whole text with no
        // flags.
        SpannableString menuItemTitle = new SpannableString(item.getTitle());
        menuItemTitle.setSpan(
                new TextAppearanceSpan(context, R.style.TextAppearanceDrawerMenuItem),
                0,
                menuItemTitle.length(),
                0
        );
        item.setTitle(menuItemTitle);
    }

    private static void applyDrawerTextStyles(Menu menu, Context context) {
        applyDrawerTextStyle(menu.findItem(R.id.action_cashier), context);
        applyDrawerTextStyle(menu.findItem(R.id.action_offers), context);
        applyDrawerTextStyle(menu.findItem(R.id.action_sport), context);
        applyDrawerTextStyle(menu.findItem(R.id.action_support), context);
    }

    /**
     * Items missing from this menu are ignored, so a menu without some of these ids causes no
     * error.
     */
    private static void setItemVisible(MenuItem item, boolean visible) {
        if (item != null) {
            item.setVisible(visible);
        }
    }

    public static void updateMenu(Menu menu, Context context) {
        updateVisibility(menu);
        applyDrawerTextStyles(menu, context);
        appendNewIconToSportItem(menu, context);
    }

    /**
     * Each item is shown only when its check returns true. Live score and statistics share one
     * condition.
     */
    private static void updateVisibility(Menu menu) {
        setItemVisible(menu.findItem(R.id.action_call_us), UserStateChecks.hasSupportCallNumber());
        setItemVisible(menu.findItem(R.id.action_live_chat), UserStateChecks.hasLiveChat());
        setItemVisible(menu.findItem(R.id.action_sport_tournament), UserStateChecks.isTournamentEnabled());
        setItemVisible(menu.findItem(R.id.action_bet_race), UserStateChecks.isMivoLiaEnabled());
        setItemVisible(menu.findItem(R.id.action_to_friend), UserStateChecks.isFriendToFriendEnabled());
        setItemVisible(menu.findItem(R.id.action_sport_and_roll), UserStateChecks.isSportNRollEnabled());
        setItemVisible(menu.findItem(R.id.action_kick_win), UserStateChecks.isKickAndWinEnabled());
        setItemVisible(menu.findItem(R.id.action_promo_euro), UserStateChecks.isGroupStagePromoEnabled());
        setItemVisible(menu.findItem(R.id.action_live_score), DeviceUtils.isLiveScoreAvailable());
        setItemVisible(menu.findItem(R.id.action_statistics), DeviceUtils.isLiveScoreAvailable());
        setItemVisible(menu.findItem(R.id.action_notification), UserStateChecks.isNotificationHistoryEnabled());
        setItemVisible(menu.findItem(R.id.action_call_back), UserStateChecks.hasCallBack());
    }

    /**
     * Clears the drawer's current check first. After that, only the deposit item is checked, and
     * only when the bottom bar has deposit selected; otherwise this method checks nothing.
     */
    public static void syncCheckedItem(NavigationView navigationView, CustomBottomNavigationView bottomNavigationView) {
        MenuItem prev = navigationView.getCheckedItem();
        if (prev != null) {
            prev.setChecked(false);
        }
        if (bottomNavigationView.getSelectedItemId() == R.id.action_deposit) {
            navigationView.setCheckedItem(R.id.action_deposit);
        }
    }
}
