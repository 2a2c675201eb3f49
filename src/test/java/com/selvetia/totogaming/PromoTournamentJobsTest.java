package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.core.AppSession;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selvetia.iqpari.R;

import o7.JackpotManager;
import o7.JackpotWinDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Jackpot and tournament jobs against the stand-in's jackpot feed and tournament routes. */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PromoTournamentJobsTest {

    /**
     * K2: the jackpots are loaded by name (in the app's default language, English) when the jackpot socket connects; a draw the
     * socket reports as another player's win is told with the jackpot's name and the socket's payout, and opens
     * no win dialog; once the profile names the user, the user's own win opens the win dialog naming the jackpot won.
     */
    @Test
    public void jackpotDrawsShowTheLoadedJackpotAndItsPayout() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            for (JsonNode j : app.backend.state().data.path("jackpots")) ((ObjectNode) j).put("growthPerMinute", 0);
            SportsJobsTest.login(app);
            app.await("jackpot socket", () -> !JackpotManager.getInstance().getOddsEntries().isEmpty());

            app.backend.sockets().jackpots().win(1, 777);
            app.await("another's win told", () -> app.view("Another player has won the Mega jackpot: 2,500,000 AMD") != null);
            assertFalse(app.fragments().stream().anyMatch(f -> f instanceof JackpotWinDialog));

            // Once the profile has brought the user's id, the socket reports the user's own win: the win dialog.
            app.await("profile loaded", () -> AppSession.getInstance().getUserData().getSportId() == 501001);
            app.idle(1000);
            app.backend.sockets().jackpots().win(2, 501001);
            app.await("own win dialog", () -> app.view("150,000 AMD") != null);
            assertTrue(app.fragments().stream().anyMatch(f -> f instanceof JackpotWinDialog));
            assertNotNull(app.view("Daily jackpot"));
        }
    }

    /** The sport tournament's rebuy offers the stand-in's coin limits, refuses an amount below them and buys coins at the tournament's rate. */
    @Test
    public void rebuyIntoTheSportTournament() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ObjectNode demo = app.backend.state().account(501001);
            demo.with("settings").put("IsTournamentEnabledForUser", true);
            double before = app.backend.state().available(demo);
            SportsJobsTest.login(app);
            app.pickDrawerItem(R.id.action_sport_tournament);
            app.await("tournament shown", () -> "Spring Sport Cup".equals(text(app, R.id.tournament_period_edit_text)));
            app.click(R.id.open_rebuy_button);

            String most = String.valueOf((int) Math.min(1000, Math.floor(before / 10)));
            app.await("rebuy terms", () -> app.view(most) != null);
            assertNotNull(app.view("10"));
            app.type(R.id.amount_edit_text, "5");
            assertEquals("50", text(app, R.id.converted_amount_text));
            assertNotNull(((TextView) app.view(R.id.amount_edit_text)).getError());

            app.type(R.id.amount_edit_text, "25");
            assertEquals("250", text(app, R.id.converted_amount_text));
            assertNull(((TextView) app.view(R.id.amount_edit_text)).getError());
            app.click(R.id.rebuy_button);
            app.await("rebuy accepted", () -> app.view(R.id.rebuy_button) == null);
            assertEquals(before - 250, app.backend.state().available(demo), 0.001);
            JsonNode rebuy = app.backend.state().data.path("rebuys").path(0);
            assertEquals(31, rebuy.path("tournamentId").asInt());
            assertEquals(25, rebuy.path("coins").asInt());
        }
    }

    /**
     * L3: the bet race drawer item opens the stand-in's running race; the daily tab ranks today's points (this
     * player second), the final tab the race so far.
     */
    @Test
    public void betRaceOpensTheRunningRaceWithItsLeaderboards() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.backend.state().account(501001).with("settings").put("IsMivoLiaTournamentEnabled", true);
            SportsJobsTest.login(app);
            app.pickDrawerItem(R.id.action_bet_race);
            app.await("daily prizes", () -> app.view("7100001") != null);
            assertEquals("2", text(app, R.id.user_place_text));
            assertEquals("7501001", text(app, R.id.user_id_text));
            assertEquals("30", text(app, R.id.user_points_text));
            assertNotNull(app.view("40"));
            assertNotNull(app.view("Prize places: 3"));
            assertNotNull(app.view("35000 AMD"));
            assertNotNull(app.view("125"));
            assertNotNull(app.view("85"));
        }
    }

    static String text(AppDriver app, int id) {
        TextView view = (TextView) app.view(id);
        return view != null ? String.valueOf(view.getText()) : null;
    }
}
