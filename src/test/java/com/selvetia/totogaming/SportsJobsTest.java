/*
 * Runs the app end to end under Robolectric, one AppDriver per test, and asserts on views found by
 * text, content description or id. A test edits the JSON the backend serves or pushes changes
 * through its socket feed, then polls with app.await until the screen shows the change. The
 * navigation helpers build on each other: openMatch calls openMatches, which calls
 * openChampionships and then openFirstTournament, and each step needs the screen the previous one
 * left. DeviceCalendar is a ContentProvider that the reminder test registers for the calendar
 * authority, and it keeps the events the app writes in a static list the test reads back.
 */
package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.navigation.NavigationBarView;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;

import app.core.SportTreeCache;
import app.velderio.FavoriteUtils;

import jalvedor.SettingsStore;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Sports jobs: screens fed by the stand-in's sports feed and routes. */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SportsJobsTest {

    /** The sports grid counts the feed's prematch matches, takes a sport the feed pushes later; a sport lists the top leagues, and a tournament or a top league opens its matches. */
    @Test
    public void sportsChampionshipsAndMatchesComeFromTheFeed() throws Exception {
        // Try-with-resources closes the driver even when an assertion fails, so a failing test
        // does not leave its driver open.
        try (AppDriver app = AppDriver.start()) {
            asGuest(app);
            // Sport tiles are matched by content description in the form "name (count)", so this
            // wait passes only once the count from the feed is bound, not just the name.
            app.await("sports", () -> described(app, "Football (2)") != null);
            assertNotNull(described(app, "Tennis (1)"));
            // The count text is a sibling of the name label, so it is looked up from the label's
            // parent, which should hold the same 2 as the description.
            assertEquals("2", ((TextView) ((View) app.view("Football").getParent()).findViewById(R.id.events_count_text)).getText().toString());
            assertNotNull(app.view("All events (6)"));
            // The empty-state view is looked up from the same window root as the sports list, and
            // the wait needs it to be GONE.
            View emptyState = app.view("All events (6)").getRootView().findViewById(R.id.empty_state_view);
            app.await("top events, so no empty state", () -> emptyState.getVisibility() == View.GONE);

            // data is the live JSON the backend answers with, so editing it changes what later
            // requests return. The sport and championship are added before the pushed match that
            // refers to them.
            ObjectNode data = app.backend.state().data;
            data.withArray("sports").addObject().put("id", 5).put("name", "Volleyball").put("order", 4);
            data.withArray("championships").addObject().put("id", 501).put("sportId", 5).put("countryId", 2).put("name", "Georgian League");
            // Pushing one match into championship 501 of the new sport should show "Volleyball
            // (1)" and raise the total from 6 to 7.
            app.backend.sockets().feed().addMatch(data.objectNode().put("id", 900009).put("championshipId", 501)
                    .put("home", "Batumi").put("away", "Tbilisi").put("startInMinutes", 600));
            app.await("pushed sport shown", () -> described(app, "Volleyball (1)") != null);
            assertNotNull(app.view("All events (7)"));

            // drawnOver returns the view that covers a view, so a non-null result means the
            // championships are laid over the sports grid.
            openChampionships(app, "Tennis (1)");
            assertNotNull("the championships cover the sports", AppDriver.drawnOver(app.view("All events (7)")));
            app.await("top leagues", () -> app.view("Champions League") != null);
            // The top-league strip must not include EuroLeague, so the list is a filtered one and
            // not every championship.
            assertNull(app.view("EuroLeague"));
            // Row 0 of the expandable list is a championship. openFirstTournament expands it and
            // returns the name of row 1, its first tournament.
            assertEquals("International", rowName(championships(app), 0));
            assertEquals("ATP Tour", openFirstTournament(app));
            app.await("matches", () -> app.view("Sinner") != null);
            assertNotNull(app.view("Alcaraz"));

            // Back leaves the matches for the championships before a second match is pushed into
            // an existing championship.
            app.current().onBackPressed();
            app.backend.sockets().feed().addMatch(data.objectNode().put("id", 900010).put("championshipId", 102)
                    .put("home", "Inter").put("away", "Arsenal").put("startInMinutes", 300));
            // The wait also checks SportTreeCache so that the Champions League click that follows
            // finds the pushed match already in the tree and lists Inter.
            app.await("top leagues again, the pushed match in the tree", () -> app.view("Champions League") != null && SportTreeCache.getInstance().getMatchById(900010) != null);
            ((View) app.view("Champions League").getParent()).performClick();
            app.await("a top league opens its matches", () -> app.view("Inter") != null);
        }
    }

    /** The badge counts the expert picks of matches not started; each tip row names its match; a picked stake goes into the bet slip. */
    @Test
    public void superTipsAreCountedListedAndGoIntoTheSlip() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            asGuest(app);
            // getText returns a CharSequence, so contentEquals compares it with the expected badge
            // "2" without converting it to a String first.
            app.await("super tip badge", () -> app.view(R.id.badge_text) != null && "2".contentEquals(((TextView) app.view(R.id.badge_text)).getText()));
            app.click(R.id.top_leagues_container);
            // Tip labels read "market (parameter)  odd" with two spaces. "1  1.6" must be absent,
            // which leaves two listed picks and matches the badge's 2.
            app.await("tips", () -> app.view("Over (2.5)  1.95") != null);
            assertNotNull(app.view("2  2.05"));
            assertNull(app.view("1  1.6"));
            // The tip's parent row also holds the team views, which ties this tip to the match
            // that the two assertions below check.
            View row = (View) app.view("2  2.05").getParent();
            assertEquals("Olympiacos", ((TextView) row.findViewById(R.id.home_team_text)).getText().toString());
            assertEquals("Fenerbahce", ((TextView) row.findViewById(R.id.away_team_text)).getText().toString());

            // Clicking a tip puts stake 9000021 first in SettingsStore's stakes and marks that tip
            // view as selected.
            app.click("Over (2.5)  1.95");
            assertEquals(9000021L, SettingsStore.getInstance().getStakes().get(0).getId());
            assertTrue(app.view("Over (2.5)  1.95").isSelected());
        }
    }

    /** Match details list the markets with their odds, show the score the feed pushes, follow the odds, and a long press pins a market first; Back walks back to the championships, which keep their rows, and from another tab to the Events start. */
    @Test
    public void matchDetailsFollowTheFeed() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            asGuest(app);
            // openMatch runs the full chain from sport to match details, so the market labels of
            // match 900001 are on screen.
            openMatch(app, "Football (2)", "Ararat-Armenia");
            assertNotNull(app.view("Under 1.85"));
            // setScore takes the match id followed by the home and away score. The wait reads the
            // home score and then checks the away score it should match.
            app.backend.sockets().feed().setScore(900001, 4, 3);
            app.await("score pushed", () -> "4".contentEquals(((TextView) app.view(R.id.home_score_text)).getText()));
            assertEquals("3", ((TextView) app.view(R.id.away_score_text)).getText().toString());
            // A positive height checks that the score is laid out where it can be seen, since text
            // can be set on a view that still has zero size.
            assertTrue("a score one can read", app.view(R.id.home_score_text).getHeight() > 0 && app.view(R.id.away_score_text).getHeight() > 0);
            // Pushing 1.9 for stake 9000022 should turn "Under 1.85" into "Under 1.9". The details
            // use one space between name and odd, while the tip rows use two.
            app.backend.sockets().feed().setFactor(9000022, 1.9);
            app.await("odds pushed", () -> app.view("Under 1.9") != null);
            // 1X2 is first by default. The long press on Total must move it above 1X2.
            assertEquals("1X2", firstMarket(app));
            app.view("Total").performLongClick();
            app.await("pinned first", () -> "Total".equals(firstMarket(app)));
            // The first Back closes the details, which takes away the periods pager. The second
            // Back closes the matches list.
            app.current().onBackPressed();
            app.await("back at the matches", () -> app.view(R.id.view_pager_periods) == null && app.view("Pyunik") != null);
            app.current().onBackPressed();
            app.await("back at the championships", () -> app.view("Pyunik") == null && championships(app) != null);
            // settle lets the list re-bind before row 0 is read. The league opening again shows
            // that the championship rows survived the way back.
            app.settle();
            assertEquals("Armenia", rowName(championships(app), 0));
            openFirstTournament(app);
            app.await("the league opens again", () -> app.view("Pyunik") != null);
            // Switching tabs and pressing Back lands on the Events start, not on the
            // championships: the child holder is shown with no list, Events is selected and
            // nothing covers the sports grid.
            app.pickTab(R.id.action_jalvedor);
            app.current().onBackPressed();
            app.await("back at the sports", () -> app.view(R.id.child_content_holder) != null && championships(app) == null && app.view("Pyunik") == null);
            assertEquals(R.id.action_events, ((NavigationBarView) app.view(R.id.bottom_navigation)).getSelectedItemId());
            assertNull(AppDriver.drawnOver(app.view("All events (6)")));
            // At the Events start, Back asks for confirmation through a dialog instead of leaving
            // straight away.
            app.current().onBackPressed();
            assertNotNull("the exit dialog", app.dialog());
        }
    }

    /** A team name in match details searches its events; typing searches again, from two letters on. */
    @Test
    public void teamNameSearchesEvents() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            asGuest(app);
            openMatch(app, "Basketball (1)", "Olympiacos");
            // The team name appears both in the list under the details and in the details, so the
            // search is limited to the details' fragment.
            inDetails(app, "Fenerbahce").performClick();
            app.await("found", () -> app.view("Olympiacos - Fenerbahce") != null);
            assertNull(app.view("Real Madrid - Bayern"));

            // The query field is the first child of the first child of the search fragment's root,
            // so this lookup breaks if that layout is reordered.
            ViewGroup search = (ViewGroup) app.fragmentIn(R.id.content_holder_full).getView();
            TextView query = (TextView) ((ViewGroup) search.getChildAt(0)).getChildAt(0);
            assertNull("the query shows", AppDriver.drawnOver(query));
            query.setText("b"); // one letter is too short to search
            // After waiting 800 ms the results must be unchanged, which shows that the one-letter
            // text started no search.
            app.idle(800);
            assertNotNull(app.view("Olympiacos - Fenerbahce"));
            assertNull(app.view("Real Madrid - Bayern"));
            // "ba" should find Real Madrid - Bayern and keep Olympiacos - Fenerbahce, since
            // "Fenerbahce" contains "ba", but not Sinner - Alcaraz. The Bayern result needs the
            // match to ignore case.
            query.setText("ba");
            app.await("searched again", () -> app.view("Real Madrid - Bayern") != null);
            assertNotNull(app.view("Olympiacos - Fenerbahce"));
            assertNull(app.view("Sinner - Alcaraz"));
        }
    }

    /** The share button of match details writes a reminder of the match into the device calendar, and a second press removes it. */
    @Test
    public void matchReminderGoesIntoTheCalendar() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // The provider is registered and calendar permissions are granted before the app needs
            // them, so the share button writes straight to DeviceCalendar.
            Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
            shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
            asGuest(app);
            openMatch(app, "Football (2)", "Ararat-Armenia");

            // One press inserts one event whose description is the match id as text, whose title
            // ends with the teams and whose DTSTART equals the backend's startAt for match 900001.
            app.click(R.id.share_button);
            assertEquals(1, DeviceCalendar.events.size());
            ContentValues event = DeviceCalendar.events.get(0);
            assertEquals("900001", event.getAsString(CalendarContract.Events.DESCRIPTION));
            assertTrue(event.getAsString(CalendarContract.Events.TITLE).endsWith("Ararat-Armenia - Pyunik"));
            assertEquals(app.backend.state().find("matches", 900001).path("startAt").asLong(),
                    (long) event.getAsLong(CalendarContract.Events.DTSTART));
            // The second press finds the event by its description and deletes it, which empties
            // the list.
            app.click(R.id.share_button);
            assertTrue(DeviceCalendar.events.isEmpty());
        }
    }

    /** The device's calendar provider: one calendar, its events in memory. */
    public static final class DeviceCalendar extends ContentProvider {
        /**
         * The list is static so that the test reads the same events as whichever provider instance
         * Robolectric created.
         */
        static final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded. It has no storage to set up.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection. The calendar row holds two values, and
            // MatrixCursor rejects a row whose length differs from the column count, so calendar
            // queries must project exactly two columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().startsWith("/calendars")) cursor.addRow(new Object[]{1L, 1});
            // For event paths, each stored event whose description equals args[0] adds a row of
            // nulls, since callers only count the rows. Other paths loop over an empty list, so
            // args is then never read.
            for (ContentValues e : uri.getPath().startsWith("/events") ? events : new ArrayList<ContentValues>()) {
                if (args[0].equals(e.getAsString(CalendarContract.Events.DESCRIPTION))) cursor.addRow(new Object[projection.length]);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Values inserted on other paths are not stored but still get an id. The id is the
            // list size, so the first stored event gets id 1.
            if (uri.getPath().startsWith("/events")) events.add(values);
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = events.size();
            // The uri and selection are ignored and events are removed by description alone. One
            // matching event gives before 1 and after 0, so the method returns 1.
            events.removeIf(e -> args[0].equals(e.getAsString(CalendarContract.Events.DESCRIPTION)));
            return before - events.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME types are reported for any uri.
            return null;
        }
    }

    /** The sport tournament page shows the running tournament, today's leaderboard and the month's. */
    @Test
    public void sportTournamentLeaderboards() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // The flag goes into the account's settings before login, so the settings the app
            // loads at login already carry it.
            app.backend.state().account(501001).with("settings").put("IsTournamentEnabledForUser", true);
            login(app);
            app.pickDrawerItem(R.id.action_sport_tournament);
            // Leaderboard rows read "rank. name  points" with two spaces. goalhunter is absent
            // from today's board but is third on the month's.
            app.await("daily leaderboard", () -> app.view("1. lucky7  320.5") != null);
            assertEquals("Spring Sport Cup", ((TextView) app.view(R.id.tournament_period_edit_text)).getText().toString());
            assertNotNull(app.view("2. ace_of_bets  120"));
            assertNull(app.view("1. goalhunter  75"));
            // On days 1 to 3 of a month, some of those three days fall in the previous month and
            // the month totals would differ, so the month rows are checked only from day 4 on.
            if (LocalDate.now().getDayOfMonth() > 3) { // the month tab sums the seed's last three days
                // The month figure is formatted with a grouping separator, giving "1,020".
                assertNotNull(app.view("1. ace_of_bets  1,020"));
                assertNotNull(app.view("3. goalhunter  75"));
            }
        }
    }

    /** The Lucky and Euro promo pages load in the language set, and their links lead into the app. */
    @Test
    public void promoPagesLoadAndTheirLinksLeadIntoTheApp() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // Both config flags are set before guest entry, so the drawer items for the two promo
            // pages exist.
            app.backend.state().data.with("config").put("sportNRoll", true).put("groupStagePromo", true);
            asGuest(app);
            app.settle();
            // Starting from Favourites lets the toSport link show that it really switches the
            // selected tab to Events.
            app.pickTab(R.id.action_favorites);

            app.pickDrawerItem(R.id.action_sport_and_roll);
            WebView lucky = webView(app);
            // The page name carries the language "en" that is set in the app.
            assertEquals("https://app.example/lucky_en.html", shadowOf(lucky).getLastLoadedUrl());
            // Calling the WebViewClient directly acts like tapping a link on the page, and idle
            // gives the app time to switch tabs.
            shadowOf(lucky).getWebViewClient().shouldOverrideUrlLoading(lucky, "velderio://toSport");
            app.idle(300);
            assertEquals(R.id.action_events, ((NavigationBarView) app.view(R.id.bottom_navigation)).getSelectedItemId());

            app.pickDrawerItem(R.id.action_promo_euro);
            WebView promo = webView(app);
            assertEquals("https://sport.betting.example/Demos/PromoEuroBig?l=en", shadowOf(promo).getLastLoadedUrl());
            shadowOf(promo).getWebViewClient().shouldOverrideUrlLoading(promo, "velderio://register");
            // The register link starts AuthenticationActivity with section extra 2.
            AuthenticationActivity auth = app.await(AuthenticationActivity.class);
            assertEquals(2, auth.getIntent().getIntExtra("authSectionIdKey", 0));
        }
    }

    /**
     * Waits for a fragment in the full-screen holder, then returns the first WebView found in its
     * view tree.
     */
    private static WebView webView(AppDriver app) throws Exception {
        app.await("web page", () -> app.fragmentIn(R.id.content_holder_full) != null);
        return (WebView) AppDriver.find(app.fragmentIn(R.id.content_holder_full).getView(), v -> v instanceof WebView);
    }

    /** A match starred in the matches list is listed, with its sport and tournament, on the favourites tab; its star there removes it. */
    @Test
    public void starredMatchIsListedInFavourites() throws Exception {
        // Starring a match in the matches list must make it appear on Favourites with its
        // tournament but without unrelated matches, and tapping the star there must clear it in
        // FavoriteUtils.
        try (AppDriver app = AppDriver.start()) {
            asGuest(app);
            openMatches(app, "Tennis (1)");
            app.await("matches", () -> app.view("Sinner") != null);
            ((ViewGroup) app.view("Sinner").getParent()).findViewById(R.id.favorite_button).performClick();
            app.idle(300);
            app.pickTab(R.id.action_favorites);
            app.await("favourite listed", () -> app.view("Alcaraz") != null && app.view("Sinner") != null);
            assertNotNull(app.view("ATP Tour"));
            assertNull(app.view("Pyunik"));
            app.click(R.id.favorite_view);
            assertFalse(FavoriteUtils.isFavoriteMatch(900004));
        }
    }

    /**
     * H11: the e-sport tab lists today's e-sport championships with their tournaments and matches (teams and odds; an odd
     * goes to the slip, a match opens its details) and, under its soon tab, the later ones, each named by its sport; a
     * tournament opens its matches.
     */
    @Test
    public void esportTabListsEsportMatches() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ObjectNode data = app.backend.state().data;
            // The e-sport data is added before the guest enters, so the first load already
            // includes it.
            data.withArray("sports").addObject().put("id", 78).put("name", "Dota 2").put("order", 8).put("isESport", true);
            data.withArray("championships").addObject().put("id", 7801).put("sportId", 78).put("countryId", 0).put("name", "The International");
            // startInMinutes -30 with live true makes a match that started 30 minutes ago. Its
            // single market holds one stake, 9078011, at 1.7.
            data.withArray("matches").addObject().put("id", 907801).put("championshipId", 7801).put("home", "Team Spirit")
                    .put("away", "Tundra").put("startInMinutes", -30).put("live", true).putArray("markets").addObject().put("id", 1)
                    .put("name", "1X2").putArray("stakes").addObject().put("id", 9078011).put("name", "1").put("factor", 1.7);
            asGuest(app);
            app.settle();
            app.pickTab(R.id.action_e_sport);
            // Today's list starts with just one row, the sport header. Clicking it expands the
            // list, and the championship appears at position 1.
            app.await("today's championships", () -> app.view(R.id.recycler_view) != null && ((RecyclerView) app.view(R.id.recycler_view)).getChildCount() == 1);
            RecyclerView today = (RecyclerView) app.view(R.id.recycler_view);
            assertEquals("Dota 2", rowName(today, 0));
            today.getChildAt(0).performClick();
            app.idle(300);
            assertEquals("The International", rowName(today, 1));
            assertNotNull(app.view("Tundra"));
            // The colour is read before and after the click, because being picked changes the
            // drawn background. The bottom-navigation badge counts that one stake.
            int notPicked = drawnColour(app.view("1  1.7"));
            app.click("1  1.7");
            assertEquals(1, ((NavigationBarView) app.view(R.id.bottom_navigation)).getBadge(R.id.action_jalvedor).getNumber());
            int picked = drawnColour(app.view("1  1.7"));
            assertNotEquals(notPicked, picked);
            ((View) app.view("Team Spirit").getParent()).performClick();
            app.await("match details", () -> app.view(R.id.view_pager_periods) != null && app.view("Tundra") != null);
            app.idle(300);
            // The details still count one stake and draw the same odd, labelled with one space, in
            // the picked colour, so the pick state is shared with the list.
            assertEquals(1, ((NavigationBarView) app.view(R.id.bottom_navigation)).getBadge(R.id.action_jalvedor).getNumber());
            assertEquals(9078011L, SettingsStore.getInstance().getStakes().get(0).getId());
            assertEquals(picked, drawnColour(app.view("1 1.7")));
            app.current().onBackPressed();
            app.idle(300);
            // The Soon tab lists only Counter-Strike, with its tournament at position 1 once
            // expanded.
            app.click("Soon");
            app.await("championships", () -> app.view(R.id.recycler_view) != null && ((RecyclerView) app.view(R.id.recycler_view)).getChildCount() == 1
                    && "Counter-Strike".equals(rowName((RecyclerView) app.view(R.id.recycler_view), 0)));
            RecyclerView championships = (RecyclerView) app.view(R.id.recycler_view);
            championships.getChildAt(0).performClick();
            app.idle(300);
            assertEquals("ESL Pro League", rowName(championships, 1));
            championships.findViewHolderForAdapterPosition(1).itemView.performClick();
            app.await("matches", () -> app.view("Natus Vincere") != null);
            assertNotNull(app.view("G2"));
            assertNull(app.view("Sinner"));
            // Switching tabs and pressing Back returns to the Events start, with All events back
            // to 6 and the e-sport matches gone.
            app.pickTab(R.id.action_jalvedor);
            app.current().onBackPressed();
            app.await("back at the sports", () -> app.view("All events (6)") != null && app.view("G2") == null);
            assertEquals(R.id.action_events, ((NavigationBarView) app.view(R.id.bottom_navigation)).getSelectedItemId());
        }
    }

    /** The colour an odd's background draws in its current state. */
    private static int drawnColour(View odd) {
        // getCurrent resolves a state-list background to the drawable for the view's current
        // state. The cast requires a GradientDrawable, and its ColorStateList gives the default
        // colour.
        return ((GradientDrawable) odd.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** The drawer's calendar lists today's matches not started yet, by start, and a row opens its match. */
    @Test
    public void liveCalendarListsTodaysMatches() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            asGuest(app);
            app.settle();
            app.pickDrawerItem(R.id.action_live_calendar);
            // The wait needs exactly two rows, with Ararat-Armenia before Olympiacos, on the
            // calendar's first day.
            app.await("today's events", () -> calendarRows(app).size() == 2);
            assertEquals(List.of("Ararat-Armenia - Pyunik", "Olympiacos - Fenerbahce"), calendarRows(app));

            ((View) app.view("Olympiacos - Fenerbahce").getParent()).performClick();
            app.await("match details", () -> app.view(R.id.home_score_text) != null && app.view("Fenerbahce") != null);
        }
    }

    /** Texts of the rows of the calendar's first day. */
    private static List<String> calendarRows(AppDriver app) {
        // A missing pager or an empty pager gives an empty list instead of throwing, so the await
        // above simply keeps polling.
        List<String> rows = new ArrayList<>();
        ViewGroup pager = (ViewGroup) app.view(R.id.view_pager);
        // Only the first page of the pager is read, and its rows are taken from the day's
        // RecyclerView.
        RecyclerView day = pager == null || pager.getChildCount() == 0 ? null : pager.getChildAt(0).findViewById(R.id.recycler_view);
        for (int i = 0; day != null && i < day.getChildCount(); i++) {
            rows.add(((TextView) day.getChildAt(i).findViewById(R.id.title_text)).getText().toString());
        }
        return rows;
    }

    /** The Live TV tab of a live match (found by search) asks the stand-in for its stream and plays the playlist it names; its header shows the score the feed pushes. */
    @Test
    public void liveMatchStreamIsPlayed() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // This test logs in with the demo account instead of entering as a guest.
            login(app);
            openMatch(app, "Basketball (1)", "Olympiacos");
            inDetails(app, "Fenerbahce").performClick();
            app.await("search", () -> app.view("Olympiacos - Fenerbahce") != null);
            ViewGroup search = (ViewGroup) app.fragmentIn(R.id.content_holder_full).getView();
            ((TextView) ((ViewGroup) search.getChildAt(0)).getChildAt(0)).setText("Bayern");
            app.await("found", () -> app.view("Real Madrid - Bayern") != null);
            ((View) app.view("Real Madrid - Bayern").getParent()).performClick();
            app.await("live tv tab", () -> app.view("Live TV") != null);
            // Match 900002 is the one opened from the search, as the stream request checked below
            // also shows.
            app.backend.sockets().feed().setScore(900002, 13, 11);
            app.await("live score pushed", () -> liveScore(app) != null && "13".contentEquals(liveScore(app).getText()) && liveScore(app).getHeight() > 0);
            ((View) app.view("Live TV").getParent()).performClick();
            // The backend records each stream request in the streamRequests array, and the first
            // entry must be this match's id.
            app.await("stream played", () -> app.backend.state().data.path("streamRequests").size() > 0);
            assertEquals(900002, app.backend.state().data.path("streamRequests").path(0).asInt());
        }
    }

    /** The home score on the match details shown over the tabs. */
    private static TextView liveScore(AppDriver app) {
        // The lookup is limited to the fragment in the full-screen holder, where the Live TV page
        // shows its header.
        return app.fragmentIn(R.id.content_holder_full).getView().findViewById(R.id.home_score_text);
    }

    static void asGuest(AppDriver app) throws Exception {
        // Launches the app, waits for the authentication screen, enters as a guest and returns
        // once MainActivity is in front.
        app.launch();
        app.await(AuthenticationActivity.class);
        app.click(R.id.guest_button);
        app.await(MainActivity.class);
    }

    static void login(AppDriver app) throws Exception {
        // The same flow as asGuest, except that AuthJobsTest.login types the demo credentials
        // instead of pressing the guest button.
        app.launch();
        app.await(AuthenticationActivity.class);
        AuthJobsTest.login(app, "demo", "demo1234");
        app.await(MainActivity.class);
    }

    /** Events tab: the sport, its first championship and that one's first tournament. */
    static void openMatches(AppDriver app, String sport) throws Exception {
        // Opens the sport's championships and then the first tournament of the first championship.
        openChampionships(app, sport);
        openFirstTournament(app);
    }

    static void openChampionships(AppDriver app, String sport) throws Exception {
        // Waits for the sport tile, clicks it, then waits until the championships list has at
        // least one row so that row 0 can be clicked.
        app.await("sports", () -> described(app, sport) != null);
        described(app, sport).performClick();
        app.await("championships", () -> championships(app) != null && championships(app).getChildCount() > 0);
    }

    /** Expands the first championship and opens its first tournament; returns the name that tournament's row shows. */
    static String openFirstTournament(AppDriver app) throws Exception {
        RecyclerView championships = championships(app);
        // Expanding row 0 puts its first tournament at adapter position 1.
        championships.getChildAt(0).performClick();
        // Idling 300 ms lets the list lay out the new row, so that
        // findViewHolderForAdapterPosition(1) finds a holder instead of returning null.
        app.idle(300);
        String name = rowName(championships, 1);
        championships.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(300);
        return name;
    }

    /** The name on a championship or tournament row of the expandable list. */
    private static String rowName(RecyclerView list, int position) {
        // If no holder is bound at that position, this throws instead of returning null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name_text)).getText().toString();
    }

    private static RecyclerView championships(AppDriver app) {
        // The list is looked up inside child_content_holder. When that holder shows no list,
        // findViewById returns null, which the back-navigation waits use.
        return app.view(R.id.child_content_holder).findViewById(R.id.recycler_view);
    }

    /** Match details of the row with that home team, in the sport's first tournament. */
    static void openMatch(AppDriver app, String sport, String homeTeam) throws Exception {
        openMatches(app, sport);
        app.await("matches", () -> app.view(homeTeam) != null);
        ((View) app.view(homeTeam).getParent()).performClick();
        // The wait needs the periods pager to hold a page, because firstMarket reads that pager's
        // child 0.
        app.await("match details", () -> app.view(R.id.view_pager_periods) != null
                && ((ViewGroup) app.view(R.id.view_pager_periods)).getChildCount() > 0);
    }

    /** The view with that text on the match details, which show over the match list that may hold the same text. */
    static View inDetails(AppDriver app, String text) {
        // The search is limited to the fragment in event_child_container, so matches in the list
        // underneath are skipped.
        return AppDriver.find(app.fragmentIn(R.id.event_child_container).getView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static String firstMarket(AppDriver app) {
        // Child 0 of the first page's details list is the top market row, and its first child
        // holds the market name.
        ViewGroup markets = ((ViewGroup) app.view(R.id.view_pager_periods)).getChildAt(0).findViewById(R.id.recycler_view_match_details);
        return ((TextView) ((ViewGroup) markets.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    static View described(AppDriver app, String description) {
        // Only the current activity's window is searched, and the first view whose content
        // description equals the text is returned, or null if none does.
        return AppDriver.find(app.current().getWindow().getDecorView(),
                v -> v.getContentDescription() != null && description.contentEquals(v.getContentDescription()));
    }
}
