package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.navigation.NavigationBarView;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;

import app.jalvedor.animation.BetAnimationFragment;
import app.jalvedor.animation.PromptFragment;
import app.jalvedor.doubledouble.DoubleDoubleFragment;
import app.velderio.PrefsUtils;

import jalvedor.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Bet slip jobs: stakes picked in match details, placed as the demo user. */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BetSlipJobsTest {

    /** A bet on odds of 3 or more gets the stand-in's Double-Double offer, shown after the bet. */
    @Test
    public void highOddsBetOffersDoubleDouble() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            SportsJobsTest.login(app);
            openSlipWith(app, "2 3.4");
            stakeAmount(app, 0).setText("200");
            app.idle(300);
            app.click(R.id.place_bet_button);
            app.await("offer shown", () -> app.fragments().stream().anyMatch(f -> f instanceof DoubleDoubleFragment));
            Fragment offer = app.fragments().stream().filter(f -> f instanceof DoubleDoubleFragment).findFirst().get();
            assertEquals(2, offer.requireArguments().getInt("winMultipliedFactor"));
            assertEquals(680.0, app.backend.state().data.path("bets").path(0).path("possibleWin").asDouble(), 0.001);
        }
    }

    /** The slip's help button plays the tutorial prompt (remembered as seen), whose skip opens the bet slip animation. */
    @Test
    public void slipHelpPlaysTheTutorial() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            SportsJobsTest.asGuest(app);
            openSlipWith(app, "X 3.25");
            app.click(R.id.sport_loto_button);
            app.await("prompt", () -> app.fragmentIn(R.id.content_holder_full) instanceof PromptFragment);
            app.await("seen remembered", () -> String.valueOf(PrefsUtils.getString(app.app, "hidden_features_animation_key", null))
                    .contains("\"mIsTournamentAnimHappened\":true"));
            app.await("tutorial animation", () -> ((LottieAnimationView) app.view(R.id.animation_view)).getComposition() != null);
            app.click("Skip");
            app.await("animation", () -> app.fragments().stream().anyMatch(f -> f instanceof BetAnimationFragment));
        }
    }

    /** A stake taken in match details shows in the slip tab left and opened again, gets the balance as maximum, is refused above the balance, then placed: the stand-in takes the amount and stores the bet, the slip empties. */
    @Test
    public void stakeFromMatchDetailsIsPlacedAndPaidFromTheBalance() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ObjectNode demo = app.backend.state().account(501001);
            double before = app.backend.state().available(demo);
            SportsJobsTest.login(app);
            SportsJobsTest.openMatch(app, "Football (2)", "Ararat-Armenia");
            assertNull("the details show over the match list", AppDriver.drawnOver(app.view(R.id.tab_layout_details)));
            app.click("1 2.1");
            assertEquals(1, ((NavigationBarView) app.view(R.id.bottom_navigation)).getBadge(R.id.action_jalvedor).getNumber());
            app.pickTab(R.id.action_jalvedor);
            assertNull("the slip shows alone", AppDriver.drawnOver(app.view("Clear")));
            app.pickTab(R.id.action_favorites);
            app.pickTab(R.id.action_jalvedor);
            View row = ((RecyclerView) app.view(R.id.stakes_recycler_view)).getChildAt(0);
            assertEquals("Ararat-Armenia - Pyunik", text(row, R.id.match_name_text));
            assertEquals("1X2", text(row, R.id.market_name_text));
            assertEquals("1  2.1", text(row, R.id.stake_name_text));
            app.click(R.id.favorite_bet_4);
            app.await("maximum bet", () -> ((TextView) app.view(R.id.amount_edit_text)).length() > 0);
            assertEquals("25,000", ((TextView) app.view(R.id.amount_edit_text)).getText().toString());
            EditText amount = stakeAmount(app, 0);
            amount.setText("30000");
            app.idle(300);
            app.click(R.id.place_bet_button);
            app.await("refusal shown", () -> app.view("Your balance is too low for this bet") != null);
            assertEquals(before, app.backend.state().available(demo), 0.001);
            amount.setText("500");
            app.idle(300);
            app.click(R.id.place_bet_button);
            app.await("bet placed", () -> app.backend.state().data.path("bets").size() == 1);
            app.await("slip emptied", () -> SettingsStore.getInstance().getBetCount() == 0);
            assertEquals(0, ((RecyclerView) app.view(R.id.stakes_recycler_view)).getChildCount());
            assertEquals("no progress left after the bet", 1f, app.view(R.id.stakes_recycler_view).getAlpha(), 0);
            assertFalse(app.fragments().stream().anyMatch(f -> f instanceof DoubleDoubleFragment));

            assertEquals(before - 500, app.backend.state().available(demo), 0.001);
            JsonNode bet = app.backend.state().data.path("bets").path(0);
            assertEquals(9000011L, bet.path("stakes").path(0).path("stakeId").asLong());
            assertEquals(1050.0, bet.path("possibleWin").asDouble(), 0.001);
        }
    }

    /** A guest's slip offers to log in and its button opens the log-in section. */
    @Test
    public void guestSlipSendsToLogIn() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            SportsJobsTest.asGuest(app);
            openSlipWith(app, "2 3.4");
            assertEquals("Log in", ((TextView) app.view(R.id.place_bet_button)).getText().toString());
            app.click(R.id.place_bet_button);
            AuthenticationActivity auth = app.await(AuthenticationActivity.class);
            assertEquals(1, auth.getIntent().getIntExtra("authSectionIdKey", 0));
        }
    }

    /**
     * J1: stakes placed with no amount get the stand-in's minimum-stake refusal and stay in the slip; a quick stake,
     * then an amount typed into the slip's amount field, go to every stake, the slip shows their possible winning and
     * total odds, and they are placed at the typed amount.
     */
    @Test
    public void emptyAmountIsRefused() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            SportsJobsTest.login(app);
            SportsJobsTest.openMatch(app, "Football (2)", "Ararat-Armenia");
            app.click("2 3.4");
            app.click("X 3.25");
            app.pickTab(R.id.action_jalvedor);
            app.click(R.id.place_bet_button);
            app.await("refusal shown", () -> app.view("The stake is below the minimum bet") != null);
            assertEquals(0, app.backend.state().data.path("bets").size());
            assertEquals(2, SettingsStore.getInstance().getBetCount());

            app.click(R.id.favorite_bet_3);
            assertEquals("1000", ((TextView) app.view(R.id.amount_edit_text)).getText().toString());
            assertEquals("1000", stakeAmount(app, 1).getText().toString());
            assertEquals("6650 11.05", winningAndOdds(app));
            app.view(R.id.amount_edit_text).requestFocus();
            app.type(R.id.amount_edit_text, "300");
            assertEquals("300", stakeAmount(app, 1).getText().toString());
            assertEquals("1995 11.05", winningAndOdds(app));
            app.click(R.id.place_bet_button);
            app.await("bet placed", () -> app.backend.state().data.path("bets").size() == 1);
            assertEquals(1995.0, app.backend.state().data.path("bets").path(0).path("possibleWin").asDouble(), 0.001);
        }
    }

    /** Favourite amounts saved in settings (a decimal one refused) are the slip's quick stakes. */
    @Test
    public void favouriteAmountsFromSettingsAreQuickStakes() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            SportsJobsTest.login(app);
            app.pickDrawerItem(R.id.action_settings);
            ((View) app.view(app.app.getString(R.string.title_settings_favorite_bets)).getParent()).performClick();
            app.idle(300);
            app.type(R.id.first_amount_edit_text, "12.5");
            app.type(R.id.second_amount_edit_text, "300");
            app.type(R.id.third_amount_edit_text, "450");
            app.click(R.id.save_button);
            assertEquals("The amount is not valid", String.valueOf(((TextView) app.view(R.id.first_amount_edit_text)).getError()));
            app.type(R.id.first_amount_edit_text, "150");
            app.click(R.id.save_button);
            app.await("form closed", () -> app.view(R.id.first_amount_edit_text) == null);
            app.current().onBackPressed();
            app.idle(300);

            openSlipWith(app, "1 2.1");
            app.click(R.id.favorite_bet_3);
            assertEquals("450", ((TextView) app.view(R.id.amount_edit_text)).getText().toString());
            app.click(R.id.favorite_bet_1);
            assertEquals("150", ((TextView) app.view(R.id.amount_edit_text)).getText().toString());
        }
    }

    /** The quick bet setting (a decimal amount refused) is stored and read back on its settings row. */
    @Test
    public void quickBetSettingIsStoredAndShown() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            SportsJobsTest.login(app);
            app.pickDrawerItem(R.id.action_settings);
            String title = app.app.getString(R.string.title_settings_quick_bet);
            ((View) app.view(title).getParent()).performClick();
            app.idle(300);
            ((CompoundButton) app.view(R.id.quick_bet_switch)).setChecked(true);
            app.type(R.id.quick_bet_amount_edit_text, "12.5");
            app.click(R.id.save_button);
            assertEquals("The amount is not valid", String.valueOf(((TextView) app.view(R.id.quick_bet_amount_edit_text)).getError()));
            app.type(R.id.quick_bet_amount_edit_text, "200");
            app.click(R.id.save_button);
            app.await("row shows the setting", () -> app.view(R.id.quick_bet_switch) == null
                    && "On, 200".contentEquals(((TextView) ((View) app.view(title).getParent()).findViewById(R.id.subtitle_text)).getText()));
        }
    }

    /** A stake whose odds the feed changed after it went into the slip shows the new odds on the open slip and is placed at them. */
    @Test
    public void slipPlacesAtTheFeedsNewOdds() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            SportsJobsTest.login(app);
            openSlipWith(app, "1 2.1");
            app.backend.sockets().feed().setFactor(9000011, 2.5);
            app.await("new odds on the open slip", () -> "1  2.5".equals(text(((RecyclerView) app.view(R.id.stakes_recycler_view)).getChildAt(0), R.id.stake_name_text)));
            stakeAmount(app, 0).setText("500");
            app.idle(300);
            app.click(R.id.place_bet_button);
            app.await("bet placed", () -> app.backend.state().data.path("bets").size() == 1);
            assertEquals(2.5, app.backend.state().data.path("bets").path(0).path("stakes").path(0).path("factor").asDouble(), 0.001);
            assertEquals(1250.0, app.backend.state().data.path("bets").path(0).path("possibleWin").asDouble(), 0.001);
        }
    }

    /**
     * J1 odds-change acceptance: the stake's match screen is closed, so the slip sends the odds the stake was taken at;
     * after the feed changed them the bet is refused while "accept odd changes" is off, and placed at the new odds once on.
     */
    @Test
    public void changedOddsArePlacedOnlyWhenAccepted() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            SportsJobsTest.login(app);
            SportsJobsTest.openMatch(app, "Football (2)", "Ararat-Armenia");
            app.click("X 3.25");
            app.current().onBackPressed();
            app.idle(300);
            app.pickTab(R.id.action_jalvedor);
            app.backend.sockets().feed().setFactor(9000012, 3.5);
            app.idle(1000);
            CompoundButton acceptChanges = (CompoundButton) app.view(R.id.check_box);
            acceptChanges.setChecked(false);
            stakeAmount(app, 0).setText("100");
            app.idle(300);
            app.click(R.id.place_bet_button);
            app.await("refusal shown", () -> app.view("The odds have changed") != null);
            assertEquals(0, app.backend.state().data.path("bets").size());
            acceptChanges.setChecked(true);
            app.click(R.id.place_bet_button);
            app.await("bet placed", () -> app.backend.state().data.path("bets").size() == 1);
            assertEquals(3.5, app.backend.state().data.path("bets").path(0).path("stakes").path(0).path("factor").asDouble(), 0.001);
            assertEquals(350.0, app.backend.state().data.path("bets").path(0).path("possibleWin").asDouble(), 0.001);
        }
    }

    /** The bet slip tab holding the stake of that label from the Ararat-Armenia match. */
    private static void openSlipWith(AppDriver app, String stake) throws Exception {
        SportsJobsTest.openMatch(app, "Football (2)", "Ararat-Armenia");
        app.click(stake);
        app.pickTab(R.id.action_jalvedor);
    }

    private static EditText stakeAmount(AppDriver app, int row) {
        RecyclerView stakes = (RecyclerView) app.view(R.id.stakes_recycler_view);
        return stakes.getChildAt(row).findViewById(R.id.single_amount_edit_text);
    }

    /** The slip's possible winning and total odds as shown. */
    private static String winningAndOdds(AppDriver app) {
        return ((TextView) app.view(R.id.winning_text)).getText() + " " + ((TextView) app.view(R.id.odds_text)).getText();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
