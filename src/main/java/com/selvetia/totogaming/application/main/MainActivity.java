/*
 * Hosts the app's main screen: a bottom navigation bar that swaps tab fragments into
 * content_holder, a left drawer whose menu opens full-screen fragments into content_holder_full
 * under the "leftDrawer" tag, and an embedded chat view. onCreate wires the view models, LiveData
 * observers, the jackpot socket listener and a local broadcast receiver. onStart, onResume and
 * onNewIntent then read intent extras and the shared NotificationStore to route notifications,
 * deep links and match redirects to the events tab or a match details screen. selectedNavItem,
 * mirrored into TabSelection, records the current tab and steers back handling, child navigation
 * and broadcast routing. Tab changes go through setSelectedItemId, which calls onNavItemSelected,
 * while drawer and header actions go through onMenuAction; onDestroy releases what onCreate set
 * up.
 */
package com.selvetia.totogaming.application.main;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import app.velderio.AmountFormatter;
import app.velderio.ChoiceDialog;
import api.AccountServiceProvider;
import app.mivolia.leaderboard.LeaderboardTabsFragment;
import app.velderio.AppLog;
import app.velderio.CollectionUtils;
import app.velderio.DeepLinkParser;
import app.velderio.DeviceUtils;
import app.velderio.ErrorResult;
import app.velderio.FragmentNavigator;
import app.velderio.ImageDecoder;
import app.velderio.NavigationMenuHelper;
import app.velderio.NotificationCanceller;
import app.velderio.UserStateChecks;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.AppTags;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.application.home.viewmodel.HomeViewModel;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentsMainResponse;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.application.settings.SettingsFragment;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.chatvmprovide.ChatVmProvideActivity;
import com.selvetia.totogaming.jivosite.sdk.JivoActivity;
import com.selvetia.totogaming.model.rest.data.NotificationData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;
import com.selvetia.totogaming.onlineChat.OnlineChatActivity;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.deposit.DepositFragment;

import net.elvilio.JackpotSocketClient;
import net.elvilio.OddsEntry;
import net.elvilio.ResultListener;
import net.elvilio.Stats;

import f5.BiometricOfferDialog;

import biometric.BiometricCallback;
import biometric.BiometricHelper;

import app.ui.ProfileFragment;

import l8.EventLiveData;
import l8.NavigationObservable;
import l8.NavigationRequest;

import n7.DepositOptionsDialog;

import flag.FlagObservable;

import o6.ESportFragment;

import o7.JackpotManager;
import o7.JackpotResult;
import o7.JackpotWinDialog;

import ui.responsiblegaming.ClientBetLossDelayDialog;
import ui.responsiblegaming.ClientBetLossDetailsFragment;

import base.BaseFragment;

import jalvedor.JalveDorState;
import jalvedor.SettingsStore;

import app.binding.MainActivityBindingBase;
import app.binding.NavHeaderBinding;

import s7.ExternalChat;
import s7.LiveChatManager;

import event.EventObserver;

import t9.LotteryUnseenDialog;

import tracking.AppDataReset;

import v4.DrawerFragmentFactory;

import wa.ChildNavigator;
import wa.DrawerController;
import wa.SessionController;

import app.core.AppCache;
import app.core.AppPreferences;
import app.core.AppSession;
import app.core.SportTreeCache;
import app.core.TabSelection;
import app.core.UpdateSignal;

import app.callback.CallBackFragment;

import z5.NotificationStore;

import java.util.List;

/**
 * Fragments that call through these interfaces land in the overrides below: openChildFragment,
 * openDrawer, restartApp, launchForResult, and the navigation and flag observer methods backed by
 * lazily created EventLiveData.
 */
public final class MainActivity extends BaseMainActivity implements
        NavigationView.OnNavigationItemSelectedListener, ChildNavigator,
        DrawerController, SessionController,
        NavigationObservable<NavigationRequest>,
        FlagObservable<Boolean>,
        LiveChatManager.Host {

    /**
     * Holds the bet race request. onDestroy disposes it through cleanupSession, so a late response
     * does not run against a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private MainActivityBindingBase binding;
    private UserViewModel userViewModel;
    private JalveDorViewModel jalveDorViewModel;

    /**
     * Registered in onCreate for the local action_live_match_page_redirect broadcast and
     * unregistered in onDestroy.
     */
    private final MatchDetailReceiver matchDetailReceiver = new MatchDetailReceiver();

    /**
     * The screen last opened from the drawer into content_holder_full. On restore it is read back
     * from the saved bundle under "leftDrawer". It is cleared when that screen is popped on back
     * or when the deposit tab is chosen from the drawer.
     */
    private Fragment leftDrawerFragment;
    /**
     * Built on demand when the e-sport tab is selected, and set to null at the start of every tab
     * selection. It is therefore non-null only while e-sport was the last tab picked, which
     * openChildFragment and back handling rely on.
     */
    private ESportFragment eSportFragment;
    /**
     * One instance for the activity's life. Tab selection and restoreSelectedTab replace it in
     * only when it is not already added, so its state survives reselection.
     */
    private final com.selvetia.totogaming.application.jalvedor.JalveDorFragment jalveDorFragment
            = com.selvetia.totogaming.application.jalvedor.JalveDorFragment.newInstance();
    private final ProfileFragment profileFragment
            = ProfileFragment.newInstance();
    /**
     * Not final because reselecting the events tab removes this instance and builds a fresh one;
     * onDestroy also sets it to null.
     */
    private com.selvetia.totogaming.application.events.EventsFragment eventsFragment
            = com.selvetia.totogaming.application.events.EventsFragment.newInstance();

    private DrawerLayout drawerLayout;
    private NavHeaderBinding headerBinding;

    /**
     * Tournament id waiting for the events screen. showEventsFragment copies it into the arguments
     * and then clears it, so only one screen receives it.
     */
    private String notificationTournamentId;

    /**
     * startOnEvents is true on a fresh launch or after openFavorites and is consumed once.
     * appReady mirrors AppCache's app-ready flag and gates notification handling. resumed is set
     * in onStart and cleared in onStop; it decides whether a match broadcast is handled in place
     * or relaunches the activity.
     */
    private boolean startOnEvents, appReady, resumed;
    /**
     * Menu id of the current tab. onNavItemSelected updates it only after its switch, so code
     * inside the switch still sees the previous tab.
     */
    private int selectedNavItem;
    private TextView liveChatBadge, notificationBadge;
    /**
     * The biometric offer dialog. While it is set, release notes wait for the user's choice in
     * onBiometricResultSelected.
     */
    private BiometricOfferDialog pendingDialog;
    /**
     * Both are created on first access by their getters, so whichever of setValue or observe comes
     * first finds an instance.
     */
    private EventLiveData<NavigationRequest> navigationLiveData;
    private EventLiveData<Boolean> flagLiveData;
    /**
     * Observed in onCreate. A true value shows the session-expired dialog, but only while the user
     * is still logged in.
     */
    MutableLiveData<Boolean> sessionExpiredLiveData;
    /** The activity whose listener the jackpot socket holds; a newer one may have replaced it. */
    private static MainActivity jackpotListenerOwner;

    /**
     * Written by the biometric status callback and read when requestBiometricAuth builds the offer
     * dialog.
     */
    private boolean biometricEnabled = false;

    @SuppressLint("NonConstantResourceId")
    private void setupBottomNavigation(BottomNavigationView navigationView) {
        if (navigationView != null) {
            navigationView.setOnItemSelectedListener(this::onNavItemSelected);
        }
        if (navigationView != null) {
            clearLabelPadding(navigationView);
        }
    }

    /**
     * Material's bottom bar keeps its menu view as its first child, with one item view per menu
     * entry inside it. The large label of each child gets zero padding. If the menu view is
     * missing, the bar is left unchanged.
     */
    public void clearLabelPadding(BottomNavigationView bottomNavigationView) {
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);

        if (bottomNavigationMenuView != null) {
            for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i);
                View label = itemView.findViewById(
                        R.id.navigation_bar_item_large_label_view);
                if (label instanceof TextView) {
                    ((TextView) label).setPadding(0, 0, 0, 0);
                }
            }
        }
    }

    public int getBottomNavHeight() {
        return ImageDecoder.measureHeight(binding.bottomNavigation);
    }

    /**
     * Fed by the live chat manager's visibility LiveData, which onCreate registers for chat type
     * 0. It is held as a field so onDestroy can remove the same instance.
     */
    private final Observer<Boolean> keyboardObserver = this::onKeyboardVisibilityChanged;

    public void setDrawerLockMode(int mode) {
        binding.drawerLayout.setDrawerLockMode(mode);
    }

    /**
     * Asks FragmentNavigator to pop back to the "leftDrawer" entry, selects the deposit tab (which
     * runs onNavItemSelected), closes the drawer and forgets the drawer screen.
     */
    private void selectDepositTab() {
        selectedNavItem = R.id.action_deposit;
        FragmentNavigator.popBackStackTo(this.getSupportFragmentManager(), "leftDrawer");
        binding.bottomNavigation.setSelectedItemId(selectedNavItem);
        drawerLayout.closeDrawer(GravityCompat.START);

        leftDrawerFragment = null;
        // Without this, the next onResume would see deposit_tag again in restoreSelectedTab and
        // reopen the deposit tab.
        getIntent().removeExtra("deposit");

    }

    /**
     * Builds the drawer header and menu. The menu resource is chosen once here from the login
     * state, and NavigationMenuHelper adjusts the inflated menu for this activity.
     */
    private void setupDrawer(@NonNull MainActivityBindingBase bindingBase) {
        headerBinding = NavHeaderBinding.inflate(getLayoutInflater());
        headerBinding.setUserState(UserStateChecks.getUserState(getApplicationContext()));
        headerBinding.loginButton.setOnClickListener(this::onLoginClick);
        headerBinding.casinoButton.setOnClickListener(this::onCasinoClick);
        // The casino shortcut is shown only when UserStateChecks enables it; otherwise it takes no
        // space.
        headerBinding.casinoButton.setVisibility(UserStateChecks.isGoToCasinoEnabled() ? View.VISIBLE : View.GONE);
        headerBinding.profileButton.setOnClickListener(this::onProfileClick);
        headerBinding.profileIcon.setOnClickListener(this::onProfileIconClick);
        headerBinding.userIdView.setOnClickListener(this::onUserIdClick);
        headerBinding.userNameView.setOnClickListener(this::onUserNameClick);
        headerBinding.balanceView.setOnClickListener(this::onBalanceClick);
        headerBinding.codeView.setOnClickListener(this::onCodeClick);
        headerBinding.drawerItemView.setOnClickListener(this::onDrawerItemClick);

        View header = headerBinding.getRoot();
        bindingBase.navigationView.addHeaderView(header);

        int menuRes = AppSession.getInstance().isLoggedIn()
                ? R.menu.menu_left_user
                : R.menu.menu_left_guest;
        bindingBase.navigationView.inflateMenu(menuRes);
        NavigationMenuHelper.updateMenu(bindingBase.navigationView.getMenu(), this);

        // The toggle is built with no toolbar and is only added as a drawer listener, so opening
        // the drawer hides the soft keyboard.
        bindingBase.drawerLayout.addDrawerListener(new ActionBarDrawerToggle(
                this,
                bindingBase.drawerLayout,
                null,
                R.string.navigation_drawer_open_label,
                R.string.navigation_drawer_close_label
        ) {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                closeKeyboard(drawerView);
            }
        });

        bindingBase.navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which logs out through
     * onSessionExpiredConfirmed.
     */
    private void showSessionExpiredDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.DarkDialogTheme);
        builder.setPositiveButton(getString(R.string.label_ok), this::onSessionExpiredConfirmed);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.session_expired_message));
        builder.show();
    }

    /**
     * Leaves guest mode before opening authentication on section 1.
     */
    private void onLoginClick(View view) {
        AppSession.clearGuestMode(this);
        AuthenticationActivity.startWithSection(this, 1);
    }

    /**
     * Fills the casino URL resource's format placeholder with the stored BTag and hands the result
     * to an ACTION_VIEW intent, then closes the drawer.
     */
    private void onCasinoClick(View view) {
        AppDataReset.onCasinoOpened();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(getString(R.string.go_to_casino_url), AppPreferences.getBTag()))));
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Both profile entry points reuse the single profileFragment and push it over the current tab
     * with back stack.
     */
    private void onProfileClick(View view) {
        FragmentNavigator.replaceFragment(profileFragment, getSupportFragmentManager(), R.id.content_holder, true);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void onProfileIconClick(View view) {
        FragmentNavigator.replaceFragment(profileFragment, getSupportFragmentManager(), R.id.content_holder, true);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * The user id, name, balance and code views all copy the user id.
     */
    private void onUserIdClick(View view) {
        copyUserIdToClipboard();
    }

    private void onUserNameClick(View view) {
        copyUserIdToClipboard();
    }

    private void onBalanceClick(View view) {
        copyUserIdToClipboard();
    }

    private void onCodeClick(View view) {
        copyUserIdToClipboard();
    }

    /**
     * The header's drawer item sends its own view id through the same path as drawer menu taps.
     */
    private void onDrawerItemClick(View view) {
        onMenuAction(view.getId());
    }

    /**
     * Acts only when the chat reports false; null and true are ignored. When the chat hides, its
     * keyboard closes and the drawer and bottom bar check state are resynced.
     */
    private void onKeyboardVisibilityChanged(Boolean visible) {
        if (visible != null && !visible) {
            closeKeyboard(binding.chatView);
            syncNavigationMenu();
        }
    }

    /**
     * Copies the numeric user id as plain text, and the clip label reuses the toast string. With
     * no user data loaded, such as for a guest, nothing is copied and no toast shows.
     */
    private void copyUserIdToClipboard() {
        UserData userData = AppSession.getInstance().getUserData();
        if (userData != null) {
            int id = userData.getId();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData text = ClipData.newPlainText(getString(R.string.text_copied_to_clipboard), String.valueOf(id));
            clipboard.setPrimaryClip(text);
            Toast.makeText(this, getString(R.string.text_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Observed from AppCache. The auth dialog opens only when the flag is true and user data has
     * been loaded.
     */
    private void showAuthSectionDialog(AppSession appSession, Boolean show) {
        if (show && appSession.getUserData() != null) {
            f5.AuthDialogFragment.newInstance()
                    .showDialog(getSupportFragmentManager());
        }
    }

    /**
     * The result reaches onBetLossChanged through the observer that initViewModels registers under
     * the same resource flag and login condition that make this button visible.
     */
    private void onResponsibleGamingClick(View view) {
        userViewModel.fetchBetLoss(true);
    }

    /**
     * Stores readiness before retrying handleNotificationAction, which returns early while
     * appReady is false. A notification stored during startup is therefore acted on once this
     * reports true.
     */
    private void onAppReadyChanged(Boolean isReady) {
        appReady = isReady;
        handleNotificationAction();
        if (isReady) {
            jalveDorViewModel.refreshBets();
        }
    }

    private void onSessionExpired(Boolean expired) {
        if (expired && AppSession.getInstance().isLoggedIn()) {
            showSessionExpiredDialog();
        }
    }

    /**
     * Runs for taps and for setSelectedItemId calls. It checks the item itself, and the false
     * return tells the bar not to apply its own selection on top.
     */
    private boolean onNavItemSelected(@NonNull MenuItem item) {
        item.setChecked(true);
        syncNavigationMenu();
        // Leaving or reselecting the e-sport tab closes its screens: their containers go with its view.
        if (eSportFragment != null) {
            eSportFragment.openChild(0, null);
        }
        eSportFragment = null;
        // Leaving or reselecting the events tab closes its screens: their containers go with its view.
        if (selectedNavItem == R.id.action_events) {
            eventsFragment.openChild(0, null);
        }

        // The comparisons with selectedNavItem in these cases still see the previous tab.
        switch (item.getItemId()) {
            case R.id.action_events:
                // Reselecting events discards the current events screen. It is removed and its
                // child is closed through openChildFragment, which reaches the old instance
                // because eSportFragment is null here. A new instance then replaces the field
                // before it is shown.
                if (selectedNavItem == R.id.action_events) {
                    FragmentNavigator.removeFragment(eventsFragment, getSupportFragmentManager(), false);
                    openChildFragment(0, null);
                    eventsFragment = com.selvetia.totogaming.application.events.EventsFragment.newInstance();
                }
                // The pair and gid become redirect_to_match false, match_detail_tab -1 and
                // match_gid_key 0 in showEventsFragment's arguments.
                showEventsFragment(eventsFragment, true, new androidx.core.util.Pair<>(false, -1), 0);
                getIntent().removeExtra("fromSplash");
                syncNavigationMenu();
                break;
            case R.id.action_e_sport:
                if (eSportFragment == null) {
                    eSportFragment = ESportFragment.newInstance();
                }
                // The new e-sport fragment is not added yet, so openChildFragment routes this
                // close to the events screen, or posts a navigation request in redact mode.
                openChildFragment(0, null);
                FragmentNavigator.replaceFragment(eSportFragment, getSupportFragmentManager(), R.id.content_holder, false);
                break;
            case R.id.action_jalvedor:
                // jalveDorFragment is reused, so it is replaced in only when not already attached;
                // reselecting the tab just resyncs the menus.
                if (!jalveDorFragment.isAdded()) {
                    FragmentNavigator.replaceFragment(jalveDorFragment, getSupportFragmentManager(), R.id.content_holder, false);
                }
                syncNavigationMenu();
                break;
            case R.id.action_favorites:
                FragmentNavigator.replaceFragment(
                        com.selvetia.totogaming.application.favorites.FavoritesFragment.newInstance(),
                        getSupportFragmentManager(), R.id.content_holder, false);
                syncNavigationMenu();
                break;
            // A fresh deposit fragment is built on every selection, and the drawer's deposit item
            // is checked to match.
            case R.id.action_deposit:
                FragmentNavigator.replaceFragment(
                        DepositFragment.newInstance(),
                        getSupportFragmentManager(),
                        R.id.content_holder,
                        false
                );
                NavigationMenuHelper.checkItem(binding.navigationView, R.id.action_deposit);
                break;
        }

        // Recorded only after the switch and mirrored into TabSelection, which onCreate and
        // restoreSelectedTab read back.
        selectedNavItem = item.getItemId();
        TabSelection.getInstance().setCurrentId(selectedNavItem);
        // LiveInfoManager is told details are open when the events tab is chosen and a
        // MatchDetailsFragment is among the top-level fragments; with no such fragment the flag is
        // left as it was. Any other tab marks details closed.
        if (selectedNavItem == R.id.action_events) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof com.selvetia.totogaming.application.details.MatchDetailsFragment) {
                    com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager.getInstance()
                            .setDetailsOpened(true);
                    break;
                }
            }
        } else {
            com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager.getInstance()
                    .setDetailsOpened(false);
        }

        return false;
    }

    /**
     * The logout confirmation and the session-expired OK both dismiss their dialog before
     * UserStateChecks.logout runs.
     */
    private void onLogoutConfirmed(DialogInterface dialog) {
        dialog.dismiss();
        UserStateChecks.logout(this, this);
    }

    private void onSessionExpiredConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        UserStateChecks.logout(this, this);
    }

    /**
     * The chat view sees the result first, then the base activity and its fragments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        binding.chatView.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The badge shows the number of stored bets; the list contents are not read.
     */
    private void onJalveDorChanged(List<?> items) {
        updateJalveDorBadge(items.size());
    }

    /** The sport id the jackpot socket was last connected for. */
    private int jackpotUserId;

    /**
     * Ignores null. Otherwise it binds the user into the main and header layouts and refreshes the
     * events screen if that screen is attached.
     */
    private void onUserDataChanged(MainActivityBindingBase bindingBase, UserData data) {
        if (data == null) {
            return;
        }
        bindingBase.setUser(data);
        if (headerBinding != null) {
            headerBinding.setUser(data);
        }
        if (eventsFragment.isAdded()) {
            eventsFragment.refreshUserData();
        }
        // The jackpot socket names the user in its URL: the profile brings the user's sport id after the first connect.
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        // jackpotUserId starts at 0. The first user with sport id 42 closes the socket opened in
        // onCreate and reconnects, later updates with 42 leave the socket alone, and a sport id of
        // 0 never triggers a reconnect. Nothing happens while the config hides jackpots.
        if (generalConfig != null && generalConfig.isShowJackPot() && data.getSportId() != jackpotUserId) {
            jackpotUserId = data.getSportId();
            JackpotSocketClient.getInstance().close();
            JackpotSocketClient.getInstance().connect(app.velderio.UrlProvider.getJackpotUrl2());
        }
    }

    /**
     * Shows one lottery dialog per unseen entry; a null list shows none.
     */
    private void onLotteryUnseenChanged(List<LotteryUnseenResponse> lotteryResponses) {
        if (lotteryResponses != null) {
            for (LotteryUnseenResponse response : lotteryResponses) {
                LotteryUnseenDialog.newInstance(response, userViewModel).showDialog(getSupportFragmentManager());
            }
        }
    }

    /**
     * Forwards the Firebase messaging token once it arrives. The success listener is scoped to
     * this activity and is dropped when the activity stops.
     */
    private void onFcmToken(String s) {
        userViewModel.sendClientAppData(s);
    }

    /**
     * first picks the screen. True pushes the bet-loss details into content_holder_full with back
     * stack; false shows the delay dialog with the response and 5.
     */
    private void onBetLossChanged(Pair<Boolean, ClientBetLossResponse> pair) {
        if (pair.first) {
            FragmentNavigator.replaceFragment(
                    ClientBetLossDetailsFragment.newInstance(pair.second),
                    getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true);
        } else {
            ClientBetLossDelayDialog.show(pair.second, 5, getSupportFragmentManager());
        }
    }

    /**
     * Opens identification full screen when the form is requested and the status is not 3, or
     * whenever UserStateChecks treats the status as a birth-date placeholder. For example, status
     * 3 with the form flag set opens it only through the placeholder check.
     */
    private void onClientStatusChanged(ClientStatusResponse clientStatus) {
        if ((clientStatus.getStatus() != 3 && clientStatus.getShowIdentificationForm()) ||
                UserStateChecks.isBirthDatePlaceholder(clientStatus.getStatus())) {
            FragmentNavigator.replaceFragment(
                    com.selvetia.totogaming.application.authentication.phone.IdentificationFragment.newInstance(),
                    getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true
            );
        }
    }

    /**
     * Shows the release notes dialog only for a non-empty list; null and empty lists are ignored.
     */
    private void onReleaseNotesChanged(List<?> notes) {
        if (!CollectionUtils.isNullOrEmpty(notes)) {
            com.selvetia.totogaming.application.aboutapp.popup.ShowNotesDialogFragment.newInstance()
                    .showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Relies on pendingDialog having been set by showPendingDialog, which registers this listener.
     * It reports the chosen option, closes the offer, and only then starts observing release
     * notes, so the notes dialog follows the offer.
     */
    private void onBiometricResultSelected(int result) {
        userViewModel.trackLoginOption(result);
        pendingDialog.dismiss();
        pendingDialog = null;
        observeReleaseNotes();
    }

    /**
     * executePendingBindings applies the loading flag at once instead of on the next frame.
     */
    private void onBindingFlagChanged(Boolean flag) {
        binding.setLoading(flag);
        binding.executePendingBindings();
    }

    private void showDepositOptions(DepositOptions options) {
        DepositOptionsDialog.show(getSupportFragmentManager(), options);
    }

    /**
     * Resets AppCache's logout event before restarting through the splash screen.
     */
    @Override
    public void restartApp() {
        AppCache.getInstance().getLogoutEvent().setValue(null);
        SplashActivity.restart(this, true);
    }

    @Override
    public void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    protected void onFullScreenChanged(boolean v) {
        super.onFullScreenChanged(v);
        binding.bottomNavigation.setVisibility(v ? View.GONE : View.VISIBLE);
    }

    /**
     * Creates the user and bet view models, starts the config, user, notification and lottery
     * requests, and observes the results with this activity as owner. registerViewModel then hands
     * both view models to the base activity.
     */
    private void initViewModels(@NonNull MainActivityBindingBase bindingBase,
                                @Nullable Bundle savedInstanceState) {

        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.refreshAppConfig(this);

        if (savedInstanceState == null) {
            userViewModel.noOp();
        }

        userViewModel.getClientStatus().observe(this, this::onClientStatusChanged);

        // The unread badge is observed only when notification history is enabled, so otherwise
        // nothing here calls updateNotificationBadge.
        if (UserStateChecks.isNotificationHistoryEnabled()) {
            userViewModel.fetchNotificationHistory();
            AppCache.getInstance().getUnreadNotificationCount().observe(this, this::updateNotificationBadge);
        }

        userViewModel.fetchUserData();
        AppCache.getInstance().getUserData().observe(this, userData -> onUserDataChanged(bindingBase, userData));
        userViewModel.getLotteryUnseen().observe(this, this::onLotteryUnseenChanged);
        // Unseen lotteries are fetched only for logged-in users, although the observer above is
        // always registered.
        if (AppSession.getInstance().isLoggedIn()) {
            userViewModel.fetchLotteryUnseen();
        }

        BetViewModel betViewModel = new ViewModelProvider(this).get(BetViewModel.class);

        betViewModel.getLoadingState().observe(this, this::onBindingFlagChanged);
        betViewModel.getDepositOptions().observe(this, new EventObserver<>(this::showDepositOptions));

        registerViewModel(userViewModel);
        registerViewModel(betViewModel);

        // Bet-loss results are observed only when the resource flag enables responsible gaming and
        // the user is logged in; onCreate gates its fetch and the button on the same condition.
        if (getResources().getBoolean(R.bool.show_responsible_games) && AppSession.getInstance().isLoggedIn()) {
            userViewModel.getBetLoss().observe(this, new EventObserver<>(this::onBetLossChanged));
        }
    }

    /**
     * Observes SettingsStore's bet list for the bottom-bar badge. onCreate also seeds the badge
     * from getBetCount.
     */
    private void observeJalveDorCount() {
        SettingsStore.getInstance().getBets().observe(this, this::onJalveDorChanged);
    }

    /**
     * Selects the jalvedor tab, then passes the shared JalveDorState to the view model to open it.
     */
    private void openJalveDor() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_jalvedor);
        jalveDorViewModel.openJalveDor(JalveDorState.getInstance(), this);
    }

    /**
     * Switches to the tab when the fragment is detached, and refreshes it in place when it is
     * attached.
     */
    public void openOrRefreshJalveDor() {
        if (!jalveDorFragment.isAdded()) {
            binding.bottomNavigation.setSelectedItemId(R.id.action_jalvedor);
        } else {
            jalveDorFragment.refresh();
        }
    }

    /**
     * Keeps the drawer menu's checked item in step with the bottom bar through
     * NavigationMenuHelper.
     */
    public void syncNavigationState() {
        NavigationMenuHelper.syncCheckedItem(binding.navigationView, binding.bottomNavigation);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return onMenuAction(item.getItemId());
    }

    @Override
    public boolean onMenuAction(int id) {
        switch (id) {
            case R.id.action_live_chat:
            // With a network, marks an external screen as open and routes by configured chat type:
            // 0 uses the embedded view, 1 the support chat, 2 the external chat, and 3 to 5
            // dedicated activities; other types open nothing. Without a network, an error with
            // code 8 is shown.
            if (NotificationCanceller.isNetworkAvailable(this)) {
                AppDataReset.onLiveChatOpened();
                AppCache.getInstance().getExternalScreenEvent().setValue(true);
                GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
                // This break leaves the outer switch, so a missing chat config still reaches the
                // drawer-screen tail.
                if (generalConfig == null || generalConfig.getLiveChat() == null) {
                    break;
                }
                switch (generalConfig.getLiveChat().getType()) {
                    case 0:
                        LiveChatManager.getInstance().open(binding.chatView, true);
                        break;
                    case 1:
                        openSupportChat();
                        break;
                    case 2:
                        ExternalChat.open(this);
                        break;
                    case 3:
                        startActivity(new Intent(this, JivoActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(this, ChatVmProvideActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(this, OnlineChatActivity.class));
                        break;
                }
            } else {
                showError(ErrorResult.newBuilder()
                        .setCode(8)
                        .setTitle(R.string.no_internet_connection_title)
                        .setMessage(R.string.no_internet_connection_text)
                        .build());
            }
            break;

            case R.id.action_call_us:
                DeviceUtils.dialSupportNumber(this);
                break;

            case R.id.action_call_back:
                openCallBack();
                break;

            case R.id.action_deposit:
                AppCache.getInstance().getExternalScreenEvent().setValue(true);
                selectDepositTab();
                return true;

            case R.id.action_notification:
                openNotifications();
                return true;

            case R.id.action_pwapp:
                openPwapp(1);
                return true;

            case R.id.action_belote:
                openBelote(0);
                return true;

            case R.id.action_logout:
                showLogoutConfirmation();
                return false;

            case R.id.action_bet_race:
                openBetRace();
                break;


        }

        // When the factory returns null nothing is pushed, yet the tab screens are still notified
        // and the drawer still closes.
        leftDrawerFragment = DrawerFragmentFactory.create(id);

        if (leftDrawerFragment != null) {
            // The "leftDrawer" tag lets onBackPressed find this screen and selectDepositTab pop
            // back to it.
            FragmentNavigator.replaceFragmentWithTag(
                    leftDrawerFragment,
                    getSupportFragmentManager(),
                    "leftDrawer",
                    R.id.content_holder_full,
                    true
            );
        }

        // eventsFragment is only set to null in onDestroy, so it is present here.
        eventsFragment.onLeftDrawerScreenOpened();
        if (eSportFragment != null) {
            eSportFragment.onDrawerScreenOpened();
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /** The bet race opens on the first tournament the backend runs; with none running nothing opens. */
    private void openBetRace() {
        // The request runs on the IO scheduler and is observed on the main thread, so the fragment
        // transaction runs on the UI thread. Failures only go to AppLog. The subscription sits in
        // disposables, which onDestroy disposes.
        disposables.add(AccountServiceProvider.getAccountService()
                .getMivoLiaTournaments(3000066, AppPreferences.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() == null || CollectionUtils.isEmpty(response.getData().getTournaments())) {
                        return;
                    }
                    MivoLiaTournamentsMainResponse.Tournament tournament = response.getData().getTournaments().get(0);
                    leftDrawerFragment = LeaderboardTabsFragment.newInstance(tournament.getId(), tournament.getStartDate(), tournament.getEndDate());
                    FragmentNavigator.replaceFragmentWithTag(leftDrawerFragment, getSupportFragmentManager(), "leftDrawer", R.id.content_holder_full, true);
                }, AppLog::logValue));
    }

    private void showLogoutConfirmation() {
        ChoiceDialog.showLogoutDialog(this, this::onLogoutConfirmed);
    }

    private void openNotifications() {
        // Notifications and call back both open animated in content_holder_full with back stack,
        // using FragmentNavigator's animation argument 2, and then close the drawer.
        FragmentNavigator.replaceFragmentAnimated(
                com.selvetia.totogaming.application.notification.NotificationFragment.newInstance(),
                getSupportFragmentManager(),
                R.id.content_holder_full,
                true,
                2
        );
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void openCallBack() {
        FragmentNavigator.replaceFragmentAnimated(
                CallBackFragment.newInstance(),
                getSupportFragmentManager(),
                R.id.content_holder_full,
                true,
                2
        );
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Launches the installed companion app. Otherwise the install dialog shows only for value 1,
     * which is what onMenuAction passes; openBelote does the same with value 0.
     */
    private void openPwapp(int value) {
        if (FragmentNavigator.isPwappInstalled(this)) {
            startActivity(getPackageManager().getLaunchIntentForPackage("com.toto.pwapp"));
        } else {
            if (value == 1) {
                InstallAppDialog.newInstance(value).showDialog(getSupportFragmentManager());
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * A null id does nothing. On the events tab the screen opens the tournament directly. On any
     * other tab the id is parked in notificationTournamentId, and the tab switch hands it to
     * showEventsFragment through its arguments.
     */
    private void openEventFromNotification(String tournamentId) {
        if (tournamentId != null) {
            if (selectedNavItem == R.id.action_events) {
                eventsFragment.openTournament(tournamentId);
            } else {
                notificationTournamentId = tournamentId;
                selectNavItem(R.id.action_events);
            }
        }
    }

    private void openBelote(int value) {
        if (FragmentNavigator.isBeloteInstalled(this)) {
            startActivity(getPackageManager().getLaunchIntentForPackage("com.selvetia.belote"));
        } else {
            if (value == 0) {
                InstallAppDialog.newInstance(value).showDialog(getSupportFragmentManager());
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        }
    }

    private void updateJalveDorBadge(int count) {
        binding.bottomNavigation.setBadgeCount(2, count);
    }

    /**
     * Checks the events item without firing onNavItemSelected, records the tab and passes the
     * redirect through arguments. Null parts of the pair fall back to false and -1. For example,
     * Pair(true, 2) with gid 15 gives redirect_to_match true, match_detail_tab 2 and match_gid_key
     * 15.
     */
    private void showEventsFragment(@NonNull final BaseFragment eventsFragment,
                                    final boolean checkSportTreeEnabled,
                                    @NonNull androidx.core.util.Pair<Boolean, Integer> redirectToMatch,
                                    int matchGid) {
        binding.bottomNavigation.getMenu().findItem(R.id.action_events).setChecked(true);
        selectedNavItem = R.id.action_events;
        TabSelection.getInstance().setCurrentId(selectedNavItem);
        Bundle arguments = new Bundle(5);
        arguments.putString("notification_tournament_id", notificationTournamentId);
        arguments.putBoolean("sport_tree_data_is_available_key", checkSportTreeEnabled);
        arguments.putBoolean("redirect_to_match",
                redirectToMatch.first != null && redirectToMatch.first);
        arguments.putInt("match_detail_tab",
                redirectToMatch.second != null ? redirectToMatch.second : -1);
        arguments.putInt("match_gid_key", matchGid);
        eventsFragment.setArguments(arguments);
        FragmentNavigator.replaceFragment(eventsFragment, getSupportFragmentManager(), R.id.content_holder, false);
        // Consumed here so the next showing of the events screen does not reopen the same
        // tournament.
        notificationTournamentId = null;
    }

    /**
     * Starts MainActivity in a new, cleared task with the deposit extra. restoreSelectedTab opens
     * the deposit tab only when that extra equals deposit_tag.
     */
    public static void startWithDeposit(Context context, String data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("deposit", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * handleDeepLink reads the deep link text on resume, and selecting the events tab removes the
     * fromSplash extra.
     */
    public static void startFromSplash(Activity context, boolean isFromSplash, String deepLinkData) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("fromSplash", isFromSplash);
        intent.putExtra("deep_link_data", deepLinkData);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = binding.drawerLayout;

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (!binding.chatView.handleBackPressed()) {
                Fragment clearSearch = getSupportFragmentManager().findFragmentByTag(AppTags.PRIORITY_FRAGMENT_TAG);
                if (clearSearch != null && clearSearch.isAdded()) {
                    super.onBackPressed();
                    return;
                }
                Fragment leftDrawer = getSupportFragmentManager().findFragmentByTag("leftDrawer");
                if (leftDrawer != null && leftDrawer.isAdded()) {
                    // The tab screens are told of the close before the pop, and leftDrawerFragment
                    // is dropped after it.
                    if (eSportFragment != null && eSportFragment.isAdded()) {
                        eSportFragment.onDrawerScreenClosed();
                    }
                    if (eventsFragment.isAdded()) {
                        eventsFragment.onLeftDrawerScreenClosed();
                        syncNavigationMenu();
                    }
                    super.onBackPressed();
                    leftDrawerFragment = null;
                } else if (selectedNavItem == R.id.action_events) {
                    if (eventsFragment.shouldExitOnBack()) {
                        handleBackNavigation();
                    }
                } else if (selectedNavItem == R.id.action_e_sport) {
                    if (eSportFragment != null && eSportFragment.shouldExitOnBack()) {
                        selectNavItem(R.id.action_events);
                    }
                } else if (com.selvetia.totogaming.application.redact.RedactModeManager.getInstance().isActive()) {
                    getNavigationLiveData().setValue(null);
                } else if (getSupportFragmentManager().getFragments().size() > 2) {
                    super.onBackPressed();
                } else {
                    selectNavItem(R.id.action_events);
                    syncNavigationMenu();
                }
            }
            syncNavigationMenu();
        }
    }

    /**
     * With nothing on the back stack, the exit dialog is shown instead of leaving the activity.
     */
    private void handleBackNavigation() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            ChoiceDialog.showExitDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    public void selectNavItem(int itemId) {
        binding.bottomNavigation.setSelectedItemId(itemId);
    }

    /**
     * A one-shot: the first call after a fresh launch or openFavorites returns to events, and
     * later calls do nothing.
     */
    public void resetStartOnEvents() {
        if (startOnEvents) {
            startOnEvents = false;
            selectNavItem(R.id.action_events);
        }
    }

    /**
     * Created lazily. LiveData.setValue must run on the main thread, as it does from
     * restoreSelectedTab in onResume.
     */
    public EventLiveData<Boolean> getFlagLiveData() {
        if (flagLiveData == null) {
            flagLiveData = new EventLiveData<>();
        }
        return flagLiveData;
    }

    /**
     * Goes through onMenuAction with no matching case, so the screen comes from
     * DrawerFragmentFactory for R.id.profile.
     */
    public void openProfile() {
        onMenuAction(R.id.profile);
    }

    /**
     * Sets startOnEvents before leaving for favorites. onStart and restoreSelectedTab read it and
     * move back to the events tab.
     */
    public void openFavorites() {
        startOnEvents = true;
        binding.bottomNavigation.setSelectedItemId(R.id.action_favorites);
    }

    /**
     * Reports the stored notification's id and client id, then tries to act on it.
     * handleNotificationAction defers while the app is not ready.
     */
    public void checkNotificationIntent() {
        NotificationData notificationData = NotificationStore.getInstance().getNotificationData();
        if (notificationData != null) {
            userViewModel.updateNotificationState(notificationData.getNotificationId(), notificationData.getClientId());
            handleNotificationAction();
        }
    }

    /**
     * Acts at most once per stored notification, because the data is cleared after the switch,
     * even for unknown or null types. Type 1 selects deposit; types 2 and 11 open withdrawal and
     * bonus through onMenuAction; type 3 opens a match on events; type 4 maps the numeric value to
     * a tournament gid.
     */
    private void handleNotificationAction() {
        NotificationData data = NotificationStore.getInstance().getNotificationData();
        if (data != null && appReady) {
            String type = data.getNotificationType();
            if (type != null) {
                switch (type) {
                    case "1":
                        selectNavItem(R.id.action_deposit);
                        break;
                    case "2":
                        onMenuAction(R.id.action_withdrawal);
                        break;
                    case "3":
                        if (selectedNavItem != R.id.action_events) {
                            binding.bottomNavigation.setSelectedItemId(R.id.action_events);
                        }
                        // Type 3 switches to events first, because openMatchDetails pushes into
                        // event_child_container.
                        openMatchDetails(data.getNotificationValue());
                        break;
                    case "11":
                        onMenuAction(R.id.action_bonus);
                        break;
                    case "4":
                        openEventFromNotification(SportTreeCache.getInstance()
                                .getTournamentGidById(Integer.parseInt(data.getNotificationValue())));
                        break;
                }
            }

            NotificationStore.getInstance().setNotificationData(null);
        }
    }

    /**
     * Accepts only non-empty digit strings, maps the short id to a match id, and opens details
     * only when the sport tree has that match; any miss returns quietly. For example, "123" goes
     * to getMatchIdByShortId(123), and a null result stops there.
     */
    private void openMatchDetails(String matchGid) {
        if (matchGid != null && !TextUtils.isEmpty(matchGid) && TextUtils.isDigitsOnly(matchGid)) {
            Integer matchId = SportTreeCache.getInstance().getMatchIdByShortId(Integer.parseInt(matchGid));
            if (matchId == null) {
                return;
            }
            if (SportTreeCache.getInstance().getMatchById(matchId) != null) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentNavigator.replaceFragmentAnimated(
                        com.selvetia.totogaming.application.details.MatchDetailsFragment.forMatch(matchId),
                        manager, R.id.event_child_container, true, 2);
            }
        }
    }

    /**
     * A pending match gid wins over the deep link and returns early, leaving deep_link_data on the
     * intent for a later resume. Type 0 links open a match by gid, type 1 applies a slip and opens
     * jalvedor, and other types do nothing. The extra is then removed so the next onResume skips
     * it.
     */
    public void handleDeepLink() {
        String deepLinkData = getIntent().getStringExtra("deep_link_data");
        String pendingMatchGid = NotificationStore.getInstance().getPendingMatchGid();
        if (TextUtils.isEmpty(deepLinkData) && TextUtils.isEmpty(pendingMatchGid)) {
            return;
        }
        if (!TextUtils.isEmpty(pendingMatchGid)) {
            openMatchDetails(pendingMatchGid);
            NotificationStore.getInstance().setPendingMatchGid(null);
            return;
        }
        int linkType = DeepLinkParser.getType(deepLinkData);
        if (linkType != 0) {
            if (linkType == 1) {
                DeepLinkParser.applyJalveDor(deepLinkData);
                // Posting to the bottom navigation runs openJalveDor after the current UI work,
                // once applyJalveDor has stored the slip.
                binding.bottomNavigation.post(this::openJalveDor);
            }
        } else {
            openMatchDetails(DeepLinkParser.getMatchGid(deepLinkData));
        }
        getIntent().removeExtra("deep_link_data");
    }

    /**
     * Runs on every resume. A deposit_tag extra reselects deposit, a pending startOnEvents forces
     * events, and otherwise the tab comes from TabSelection.
     */
    private void restoreSelectedTab() {
        if (getIntent() != null && getIntent().getStringExtra("deposit") != null
                && getIntent().getStringExtra("deposit").equals("deposit_tag")) {
            selectDepositTab();
        } else if (startOnEvents) {
            startOnEvents = false;
            selectedNavItem = R.id.action_events;
            TabSelection.getInstance().setCurrentId(R.id.action_events);
        } else {
            selectedNavItem = TabSelection.getInstance().getCurrentId();
        }
        // While redact mode is active, each resume sends true to the flag observers again.
        if (com.selvetia.totogaming.application.redact.RedactModeManager.getInstance().isActive()) {
            getFlagLiveData().setValue(Boolean.TRUE);
        }
        // jalveDorFragment is one instance for the activity's life, so it is only replaced in when
        // isAdded() is false. A null e-sport fragment is rebuilt by re-selecting the tab through
        // onNavItemSelected.
        if (selectedNavItem == R.id.action_jalvedor && !jalveDorFragment.isAdded()) {
            FragmentNavigator.replaceFragment(jalveDorFragment, getSupportFragmentManager(), R.id.content_holder, false);
        } else if (selectedNavItem == R.id.action_e_sport && eSportFragment == null) {
            selectNavItem(selectedNavItem);
        }
    }

    /**
     * The offer dialog is shown only when biometrics are not yet configured for this app.
     */
    private void setupBiometric() {
        requestBiometricAuth(this, !AppSession.getInstance().isBiometricConfigured(this));
    }

    private void observeReleaseNotes() {
        userViewModel.getReleaseNotes().observe(this, this::onReleaseNotesChanged);
        userViewModel.fetchReleaseNotes(this);
    }

    public void showPendingDialog(boolean isAuthenticationSuccess) {
        // The listener is set before the dialog shows, so the user's choice reaches
        // onBiometricResultSelected.
        pendingDialog = BiometricOfferDialog.newInstance(isAuthenticationSuccess);
        pendingDialog.setOnResultListener(this::onBiometricResultSelected);
        pendingDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Only API 23 and above with biometrics not disabled builds a BiometricHelper; the other paths
     * report login option 0 directly. The callback maps status 1 to enabled and any other status
     * to the device's biometric capability, and saves the same value as analytics consent.
     */
    private void requestBiometricAuth(AppCompatActivity activity, boolean isNeedShowDialog) {
        if (!AppSession.getInstance().isBiometricDisabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                BiometricHelper biometricManager = new BiometricHelper(activity, new BiometricCallback() {
                    @Override
                    public void onBiometricStatusChanged(int authResult) {
                        if (authResult == 1) {
                            biometricEnabled = true;
                            userViewModel.saveAnalyticsConsent(true);
                        } else {
                            biometricEnabled = DeviceUtils.hasBiometrics(MainActivity.this);
                            userViewModel.saveAnalyticsConsent(biometricEnabled);
                        }
                    }

                    @Override
                    public void onAuthSucceeded(BiometricPrompt.AuthenticationResult result) {
                        userViewModel.trackLoginOption(0);
                    }

                    @Override
                    public void onAuthError(String errorMessage) {
                        userViewModel.trackLoginOption(0);
                    }
                });
            } else {
                userViewModel.trackLoginOption(0);
            }
        } else {
            userViewModel.trackLoginOption(0);
        }
        // The dialog receives biometricEnabled as it stands at this point.
        if (isNeedShowDialog) {
            showPendingDialog(biometricEnabled);
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33. It is requested when not yet
     * granted, and the result is not handled here.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 123);
            }
        }
    }

    /**
     * Disposing cancels the bet race request, and the observers owned by this activity are removed
     * from the user view model.
     */
    private void cleanupSession() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        userViewModel.removeObservers(this);
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: view model observers, the live chat visibility observer and
        // the broadcast receiver are removed, and both bindings are unbound before
        // super.onDestroy.
        cleanupSession();
        LiveChatManager.getInstance().removeVisibilityObserver(keyboardObserver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(matchDetailReceiver);
        // When a recreated MainActivity has already set its own listener, it owns the socket, so
        // this older instance's destroy leaves that listener in place.
        if (jackpotListenerOwner == this) {
            JackpotSocketClient.getInstance().setResultListener(null);
            jackpotListenerOwner = null;
        }
        UpdateSignal.getInstance().notifyUpdate();

        userViewModel.removeObservers(this);
        jalveDorViewModel.clearObservers(this);

        eSportFragment = null;
        leftDrawerFragment = null;
        eventsFragment = null;
        pendingDialog = null;

        if (headerBinding != null) {
            headerBinding.unbind();
            headerBinding = null;
        }

        liveChatBadge = null;
        notificationBadge = null;

        // AppCache is cleared here and again at the start of the next onCreate.
        AppCache.getInstance().clear();

        if (binding != null) {
            binding.unbind();
            binding = null;
        }

        super.onDestroy();
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views inflated below.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // A screen shown over another (in content_holder_full over the tab, or in a tab's child containers over
        // its list) paints the app's background where its layout paints none and takes the taps that would
        // otherwise reach the screen beneath.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                if (f.getId() == R.id.content_holder_full || f.getId() == R.id.child_content_holder
                        || f.getId() == R.id.event_child_container) {
                    if (v.getBackground() == null) v.setBackgroundResource(R.color.colorBackground);
                    v.setClickable(true);
                }
            }
        }, true);

        // Starts from an empty AppCache before the observers below attach to it.
        AppCache.getInstance().clear();
        SportTreeCache.getInstance().subscribeSocket();

        jalveDorViewModel = new ViewModelProvider(this).get(JalveDorViewModel.class);
        SportTreeCache.getInstance().requestMissingData();
        overridePendingTransition(0, 0);

        // Read from TabSelection, which onNavItemSelected and showEventsFragment keep updated;
        // restoreSelectedTab may change it on resume.
        selectedNavItem = TabSelection.getInstance().getCurrentId();

        // A restore with no loaded config sends the app back through the splash screen and
        // finishes this activity.
        if (savedInstanceState != null && AppSession.getInstance().getGeneralConfig() == null) {
            SplashActivity.restart(this, false);
            finish();
        }

        // On restore, the drawer screen is fetched from the saved bundle, and a settings screen is
        // pushed into content_holder_full with back stack.
        if (savedInstanceState != null) {
            leftDrawerFragment = getSupportFragmentManager().getFragment(savedInstanceState, "leftDrawer");
            FragmentNavigator.replaceFragment(SettingsFragment.newInstance(), getSupportFragmentManager(), R.id.content_holder_full, true);
        }

        // Fresh launches start on events, while restores keep the saved tab.
        startOnEvents = savedInstanceState == null;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        initViewModels(binding, savedInstanceState);
        observeJalveDorCount();

        FirebaseMessaging.getInstance()
                .getToken()
                .addOnSuccessListener(this, this::onFcmToken);

        checkNotificationIntent();
        setupViews(binding);

        // After a restore, jalvedor, deposit and favorites are reselected so onNavItemSelected
        // puts their fragments back. Events and e-sport are handled in onStart and
        // restoreSelectedTab.
        if (savedInstanceState != null) {
            int id = selectedNavItem;
            if (id == R.id.action_jalvedor || id == R.id.action_deposit || id == R.id.action_favorites) {
                selectNavItem(id);
            }
        }

        initBaseViews();

        // requestBiometricAuth checks the same disabled flag again.
        if (!AppSession.getInstance().isBiometricDisabled()) {
            setupBiometric();
        }

        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        if (generalConfig != null && generalConfig.getLiveChat() != null) {
            // Chat type 0 attaches the shared live chat manager to this chat view and makes this
            // activity its host; type 2 initialises the external chat; other types need no setup
            // here.
            switch (generalConfig.getLiveChat().getType()) {
                case 0:
                    LiveChatManager chatArmenia = LiveChatManager.getInstance();
                    chatArmenia.attachView(binding.chatView);
                    chatArmenia.setHost(this);
                    chatArmenia.observeVisibility(this, keyboardObserver);
                    break;
                case 2:
                    ExternalChat.init(this);
                    break;
            }
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(matchDetailReceiver,
                new IntentFilter("action_live_match_page_redirect"));

        // Seeds the badge with the current bet count.
        updateJalveDorBadge(SettingsStore.getInstance().getBetCount());

        // The session is captured once and reused for every auth-dialog emission.
        AppSession session = AppSession.getInstance();
        AppCache.getInstance()
                .getShowAuthDialog()
                .observe(this, show -> showAuthSectionDialog(session, show));

        // Ownership is claimed before the listener is set, so an older instance's onDestroy sees
        // that it no longer owns the socket.
        jackpotListenerOwner = this;
        JackpotSocketClient.getInstance().setResultListener(new ResultListener() {
            @Override
            public void onItems(List<OddsEntry> oddEntries) {
                // Socket odds update the jackpots cached in AppCache; the raw casts pass them on
                // as untyped lists.
                JackpotManager.getInstance().updateJackpots((List) AppCache.getInstance().getJackpots().getValue(), oddEntries);
            }

            @Override
            public void onStats(Stats stats) {
                JackpotResult jackpotResult = JackpotManager.getInstance().findWin((List) AppCache.getInstance().getJackpots().getValue(), stats);
                // The tag lookup keeps a second own-win dialog from stacking on one that is still
                // shown. Wins by other users become a formatted message built from the jackpot,
                // the amount and the currency short name.
                if (jackpotResult.isOwnWin()) {
                    if (getSupportFragmentManager().findFragmentByTag(JackpotWinDialog.class.getName()) == null) {
                        JackpotWinDialog.newInstance(jackpotResult.getJackpot(), jackpotResult.getAmount())
                                .show(getSupportFragmentManager(), JackpotWinDialog.class.getName());
                    }
                } else {
                    String amount = AmountFormatter.format(jackpotResult.getAmount());
                    String currency = AppSession.getCurrencyShortName();
                    String message = getResources().getString(R.string.another_user_win_jackpot);
                    userViewModel.postFormattedMessage(message, jackpotResult.getJackpot(), amount, currency);
                }
            }
        });
        // Jackpots are loaded and the socket connects only when the config shows jackpots.
        // onUserDataChanged reconnects later when the sport id changes.
        if (generalConfig != null && generalConfig.isShowJackPot()) {
            // The socket's draws are named after the jackpots loaded here.
            new ViewModelProvider(this).get(HomeViewModel.class).loadJackpots();
            JackpotSocketClient.getInstance().connect(app.velderio.UrlProvider.getJackpotUrl2());
        }

        // Messages from the user view model open the shared error display.
        userViewModel.getMessages().observe(this, new EventObserver<>(this::showError));

        // When the resource flag is on and the user is logged in, bet loss is fetched and the
        // button is shown and wired.
        if (getResources().getBoolean(R.bool.show_responsible_games) && AppSession.getInstance().isLoggedIn()) {
            userViewModel.fetchBetLoss(false);
            binding.responsibleGamingButton.setVisibility(View.VISIBLE);
            binding.responsibleGamingButton.setOnClickListener(this::onResponsibleGamingClick);
        }

        // App readiness drives deferred notification handling and the bet refresh.
        AppCache.getInstance().getAppReady().observe(this, this::onAppReadyChanged);
        sessionExpiredLiveData.observe(this, this::onSessionExpired);
        requestNotificationPermission();
        SportTreeCache.getInstance().subscribeSocket();
    }

    /**
     * Tab 2 reads the results match, tab 0 the live info match, and any other tab gives match id
     * 0. While the activity is started, a non-zero id on events or e-sport clears live info and
     * opens details if the sport tree knows the match; otherwise the events screen is shown again
     * with a redirect. While stopped, the activity relaunches itself with CLEAR_TOP and
     * SINGLE_TOP, which delivers the extras to onNewIntent of the existing instance.
     */
    private void handleMatchDetailBroadcast(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        int tab = intent.getIntExtra("match_detail_tab", 0);
        if (resumed) {
            int matchId;
            switch (tab) {
                case 2:
                    matchId = com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager.getInstance()
                            .getResultsMatch().getMatchId();
                    break;

                case 0:
                    matchId = com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager.getInstance()
                            .getLiveInfoMatch().getMatchId();
                    break;

                default:
                    matchId = 0;
                    break;
            }

            if ((selectedNavItem == R.id.action_events) && matchId != 0) {
                com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager.getInstance().clear();
                if (SportTreeCache.getInstance().getMatchById(matchId) != null) {
                    FragmentNavigator.replaceFragmentAnimated(
                            com.selvetia.totogaming.application.details.MatchDetailsFragment.forLiveMatch(false, matchId, tab),
                            getSupportFragmentManager(), R.id.event_child_container, true, 2);
                }

            } else if ((selectedNavItem == R.id.action_e_sport) && matchId != 0) {
                com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager.getInstance().clear();
                if (SportTreeCache.getInstance().getMatchById(matchId) != null) {
                    FragmentNavigator.replaceFragmentAnimated(
                            com.selvetia.totogaming.application.details.MatchDetailsFragment.forESportMatch(matchId),
                            getSupportFragmentManager(), R.id.event_child_container, true, 2);
                }
            } else {
                // Also reached with id 0 or on other tabs, in which case the events screen gets
                // redirect true with the tab and id.
                if (eventsFragment != null) {
                    showEventsFragment(eventsFragment, true,
                            new androidx.core.util.Pair<>(true, tab), matchId);
                }
            }
        } else {
            Intent startIntent;
            startIntent = new Intent(this, MainActivity.class);
            startIntent.putExtra("match_detail_tab", intent.getIntExtra("match_detail_tab", 0));
            startIntent.putExtra("redirect_to_match", true);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startIntent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.putExtra("start_from_on_new_intent", true);
        setIntent(intent);
        checkNotificationIntent();
    }

    @Override
    protected void onResume() {
        // Both steps run on every resume, and each removes the extra it acted on (deposit,
        // deep_link_data) so a later resume does not repeat it.
        super.onResume();
        restoreSelectedTab();
        handleDeepLink();
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected void onStart() {
        super.onStart();
        // A pending offer for which isAdded() is false does not hold back release notes; they are
        // observed here instead.
        if (pendingDialog != null && !pendingDialog.isAdded()) {
            observeReleaseNotes();
        }

        resumed = true;
        Intent intent = getIntent();
        int matchDetailsTab = intent.getIntExtra("match_detail_tab", 0);
        int gameId = 0;
        boolean isLiveMatch = false;
        switch (matchDetailsTab) {
            case 0:
                com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager.MatchInfo detailLiveModel =
                        com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager.getInstance()
                        .getLiveInfoMatch();
                gameId = detailLiveModel.getMatchId();
                isLiveMatch = detailLiveModel.isLive();
                detailLiveModel.setLive(false);
                break;

            case 2:
                com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager.MatchInfo resultsModel =
                        com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager.getInstance()
                        .getResultsMatch();
                gameId = resultsModel.getMatchId();
                isLiveMatch = resultsModel.isLive();
                resultsModel.setLive(false);
                break;
        }
        // On events, the screen is rebuilt with the redirect unless the intent came through
        // onNewIntent; on other tabs, the events tab is selected. Both flags are then reset on the
        // intent.
        if (selectedNavItem == R.id.action_events || startOnEvents || isLiveMatch) {
            if (selectedNavItem == R.id.action_events) {
                if (!intent.getBooleanExtra("start_from_on_new_intent", false)) {
                    showEventsFragment(eventsFragment, false,
                            new androidx.core.util.Pair<>(intent.getBooleanExtra("redirect_to_match", false),
                                    matchDetailsTab), gameId);
                    }
            } else {
                selectNavItem(R.id.action_events);
            }
            intent.putExtra("start_from_on_new_intent", false);
            intent.putExtra("redirect_to_match", false);
            setIntent(intent);
        }
    }

    @Override
    protected void onStop() {
        // From here on, match broadcasts relaunch the activity instead of routing in place.
        super.onStop();
        resumed = false;
    }

    private void setupViews(MainActivityBindingBase binding) {
        // drawerLayout must be set before setupDrawer and before any handler that closes the
        // drawer.
        drawerLayout = binding.drawerLayout;
        setupBottomNavigation(binding.bottomNavigation);
        setupDrawer(binding);
    }

    public void syncNavigationMenu() {
        NavigationMenuHelper.syncCheckedItem(binding.navigationView, binding.bottomNavigation);
    }

    /**
     * Fetches the menu item's action view once and styles it. A count of 0 or less clears the
     * text, so 3 shows "3" and 0 shows nothing; updateNotificationBadge works the same way.
     */
    public void updateLiveChatBadge(int count) {
        if (liveChatBadge == null) {
            liveChatBadge = (TextView) binding.navigationView.getMenu().findItem(R.id.action_live_chat).getActionView();
            liveChatBadge.setTextColor(Color.WHITE);
            FrameLayout.LayoutParams textLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            liveChatBadge.setLayoutParams(textLayoutParams);
        }
        liveChatBadge.setText(count > 0 ? String.valueOf(count) : null);
    }

    public void updateNotificationBadge(int count) {
        if (notificationBadge == null) {
            notificationBadge = (TextView) binding.navigationView.getMenu().findItem(R.id.action_notification).getActionView();
            notificationBadge.setTextColor(Color.WHITE);
            FrameLayout.LayoutParams textLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            notificationBadge.setLayoutParams(textLayoutParams);
        }
        notificationBadge.setText(count > 0 ? String.valueOf(count) : null);
    }

    public EventLiveData<NavigationRequest> getNavigationLiveData() {
        if (navigationLiveData == null) {
            navigationLiveData = new EventLiveData<>();
        }
        return navigationLiveData;
    }

    @Override
    public void launchForResult(final Intent intent, final int flag) {
        startActivityForResult(intent, flag);
    }

    @Override
    public void observeNavigation(LifecycleOwner owner, Observer<NavigationRequest> observer) {
        getNavigationLiveData().observe(owner, observer);
    }

    @Override
    public void removeNavigationObserver(Observer<NavigationRequest> observer) {
        getNavigationLiveData().removeObserver(observer);
    }

    @Override
    public void openChildFragment(int titleRes, Fragment argument) {
        if (eSportFragment != null && eSportFragment.isAdded()) {
            eSportFragment.openChild(titleRes, argument);
        } else if (!com.selvetia.totogaming.application.redact.RedactModeManager.getInstance().isActive()) {
            eventsFragment.openChild(titleRes, argument);
        } else {
            getNavigationLiveData().setValue(new NavigationRequest(titleRes, argument));
        }
    }

    @Override
    public void observeFlag(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        getFlagLiveData().observe(lifecycleOwner, observer);
    }

    @Override
    public void addFlagObserver(Observer<Boolean> observer) {
        getFlagLiveData().observeForever(observer);
    }

    @Override
    public void removeFlagObserver(Observer<Boolean> observer) {
        getFlagLiveData().removeObserver(observer);
    }

    /**
     * An inner class, so each broadcast reaches handleMatchDetailBroadcast with this activity's
     * current tab and started state.
     */
    private final class MatchDetailReceiver extends BroadcastReceiver {
        @SuppressLint("SwitchIntDef")
        @Override
        public void onReceive(Context context, Intent intent) {
            handleMatchDetailBroadcast(context, intent);
        }
    }
}
