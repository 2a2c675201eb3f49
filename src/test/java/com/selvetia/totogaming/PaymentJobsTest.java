/*
 * Drives the cashier screens end to end under Robolectric against the backend. Each test starts
 * the app, logs the demo account in, and navigates by tabs, drawer items and taps. It then checks
 * both what the screens show and what the backend state recorded: balances, payment requests and
 * bonus statuses. FreshProcessRunner gives each test its own sandbox, so singletons such as
 * AppSession start empty. The tests fetch account and request nodes before acting and read them
 * again afterwards, which works because the backend changes those nodes in place. Static helpers
 * find added fragments by simple class name, wait for their lists to get an adapter, read adapter
 * items by reflection and collect visible texts depth first.
 */
package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.base.view.date.slycalendarview.SlyCalendarDialog;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.selvetia.totogaming.service.AppFirebaseMessagingService;

import app.core.AppSession;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Cashier jobs driven from the program's start against the backend stand-in. */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentJobsTest {

    /**
     * Id of the seeded demo account. Its node in the backend state holds the unusedMoney and
     * usedMoney values the tests check.
     */
    private static final int DEMO = 501001;

    /** The program started and the demo account logged in through the login screen. */
    static AppDriver loggedIn() throws Exception {
        // The caller owns the returned driver and must close it; the tests do this with
        // try-with-resources.
        AppDriver app = AppDriver.start();
        ProfileJobsTest.loggedIn(app);
        return app;
    }

    /** The list of the added fragment of that class, once its adapter holds items. */
    static RecyclerView list(AppDriver app, String fragment, int id) throws Exception {
        // Waits until the fragment is added with a view and its RecyclerView has an adapter, then
        // looks both up again to return them. The result is the live list, so later waits on its
        // child count or items see updates, but only while the fragment is not rebuilt.
        app.await(fragment + " list", () -> list(find(app, fragment), id) != null);
        return list(find(app, fragment), id);
    }

    /**
     * Takes the first match by simple class name that is added and has a view, or returns null.
     * Returning null lets callers wait for a screen to appear and also assert that a screen is
     * gone.
     */
    private static Fragment find(AppDriver app, String simpleName) {
        for (Fragment f : app.fragments()) {
            if (f.getClass().getSimpleName().equals(simpleName) && f.isAdded() && f.getView() != null) return f;
        }
        return null;
    }

    private static RecyclerView list(Fragment f, int id) {
        // A null fragment gives null, so the outer wait can start before the fragment exists. A
        // list without an adapter also counts as not ready.
        RecyclerView r = f == null ? null : f.getView().findViewById(id);
        return r != null && r.getAdapter() != null ? r : null;
    }

    /** What the list's adapter holds. */
    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        try {
            // The items are read through the field named "items" declared on adapter.BaseAdapter.
            // The list's adapter must extend that class, or Field.get throws. The copy keeps later
            // adapter changes out of the returned list. The cast is unchecked, so a wrong T fails
            // only where the caller uses an element.
            Field f = adapter.BaseAdapter.class.getDeclaredField("items");
            f.setAccessible(true);
            return new ArrayList<>((List<T>) f.get(list.getAdapter()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Double> amounts(RecyclerView list) {
        List<Double> amounts = new ArrayList<>();
        // Only for lists holding DepositTransaction items. Amounts come in adapter order, which is
        // the display order the tests assert.
        for (Object t : items(list)) amounts.add(((DepositTransaction) t).getAmount());
        return amounts;
    }

    /** The texts a row shows, depth first. */
    static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        // A view that is invisible or gone is skipped along with its whole subtree, and empty
        // texts are skipped too. This keeps hidden labels from shifting the positions the tests
        // index into, such as the status at index 3.
        if (v.getVisibility() != View.VISIBLE) return texts;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        // Children are visited in index order, so texts come in layout order. A history row of
        // name, amount, date and status gives those four entries in that order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return texts;
    }

    /** Fails while the screen in content_holder_full lets the tab's view beneath show through or take a tap aimed at it. */
    static void assertShowsAlone(AppDriver app, View underneath) throws Exception {
        // The screen's root background must be an opaque drawable; a missing background fails this
        // check just as a translucent one does.
        Drawable paint = app.fragmentIn(R.id.content_holder_full).getView().getBackground();
        assertTrue("the screen paints over the tab", paint != null && paint.getOpacity() == PixelFormat.OPAQUE);
        // A one-element array so the lambda can set the flag. Setting this listener replaces any
        // touch listener the view already had.
        boolean[] reached = {false};
        underneath.setOnTouchListener((v, e) -> reached[0] = true);
        int[] at = new int[2];
        // Window coordinates are used and the event goes to the decor view, so it is routed from
        // the top of the window as a real tap would be. The point aimed at is the centre of the
        // underneath view.
        underneath.getLocationInWindow(at);
        // pressed and let go by a cancel, so that nothing the screen has there acts on it
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL}) {
            // A new event is obtained for each action, with the down time equal to the event time.
            long now = SystemClock.uptimeMillis();
            app.current().getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + underneath.getWidth() / 2f, at[1] + underneath.getHeight() / 2f, 0));
        }
        // Lets posted work run before the flag is read.
        app.idle(300);
        assertFalse("a tap on the screen reached the tab beneath", reached[0]);
    }

    static String today() {
        // Uses the same dd.MM.yyyy pattern as the rows, in the default time zone. Callers compare
        // it as a prefix of a row's date text, which also carries more than the day.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date());
    }

    /** Picks the entry of the showing single-choice dialog, as a tap on its row does. */
    static void pick(AppDriver app, String label) throws Exception {
        // Searches the first ListView in the showing dialog; app.dialog() must return one, or this
        // call fails. Each row is matched by String.valueOf of its adapter item, so the item's
        // string form must equal the label exactly, and every matching row is clicked. getChildAt
        // gives the drawn row, so the entry must be on screen.
        ListView rows = (ListView) AppDriver.find(app.dialog().getWindow().getDecorView(), v -> v instanceof ListView);
        for (int i = 0; i < rows.getCount(); i++) {
            if (label.equals(String.valueOf(rows.getItemAtPosition(i)))) rows.performItemClick(rows.getChildAt(i), i, i);
        }
        app.idle(300);
    }

    /** The text fields the payment form built from the stand-in's form config. */
    static TextInputLayout field(AppDriver app, int index) throws Exception {
        // Waits until the container has more than index children, because the form adds its fields
        // only after the form config arrives. Index 0 is the amount field in the tests below. The
        // child must be a TextInputLayout, or the cast fails.
        app.await("payment form fields", () -> fields(app) != null && fields(app).getChildCount() > index);
        return (TextInputLayout) fields(app).getChildAt(index);
    }

    private static ViewGroup fields(AppDriver app) {
        View deposit = app.view(R.id.input_container);
        // The deposit form's container is input_container and the withdrawal form's is
        // fields_container. When both are present, input_container is used.
        return (ViewGroup) (deposit != null ? deposit : app.view(R.id.fields_container));
    }

    @Test
    public void cashierListsMethodsAndDepositsThroughPartnerForm() throws Exception {
        try (AppDriver app = loggedIn()) {
            // These nodes are captured before the flow and read again later, to see the credit and
            // the newly stored requests.
            ObjectNode demo = app.backend.state().account(DEMO);
            double unused = demo.path("unusedMoney").asDouble();
            JsonNode requests = app.backend.state().data.path("payment").path("requests");
            app.pickTab(R.id.action_deposit);
            // The mobile payment systems of the stand-in, in its order (Arca, Idram, TellCell)
            RecyclerView methods = list(app, "DepositMethodsFragment", R.id.online_list);
            app.await("method rows", () -> methods.getChildCount() == 3);
            // the balance bar shows the account's balance; the spinner stopped once the methods came in
            String balance = String.format(Locale.US, "%,d AMD", (long) app.backend.state().available(demo));
            app.await("balance bar", () -> app.view(R.id.balance_text) != null
                    && balance.equals(String.valueOf(((TextView) app.view(R.id.balance_text)).getText())));
            ViewGroup spinner = find(app, "DepositMethodsFragment").getView().findViewById(R.id.loading_view);
            // The loading view's last child is treated as the spinner, and it must be GONE once
            // the methods have arrived.
            assertEquals(View.GONE, spinner.getChildAt(spinner.getChildCount() - 1).getVisibility());
            assertNotNull(app.view("Online deposit"));
            assertNull("no offline methods, no heading", app.view("Offline deposit"));
            assertEquals(List.of("Arca"), texts(methods.getChildAt(0)));
            assertEquals(List.of("Idram"), texts(methods.getChildAt(1)));
            assertEquals(List.of("TellCell"), texts(methods.getChildAt(2)));
            // A height above zero shows that the row was laid out, so the performClick stands for
            // a tap a user could really make.
            assertTrue("a row a user can tap", methods.getChildAt(2).getHeight() > 0);
            methods.getChildAt(2).performClick();
            // The TellCell form with its limits and the two fields of its form config
            TextInputLayout amount = field(app, 0);
            TextInputLayout wallet = field(app, 1);
            assertNotNull(app.view("TellCell"));
            // This is the method's upper limit as shown on the form.
            assertNotNull(app.view("200000 AMD"));
            View deposit = app.view(R.id.button_deposit);
            wallet.getEditText().setText("1234");
            app.idle(300);
            // "1234" breaks the wallet field's rule of exactly 8 characters; "12345678" below
            // clears the error.
            assertEquals("the wallet has exactly 8 characters", "Enter exactly 8 characters", String.valueOf(wallet.getError()));
            amount.getEditText().setText("500");
            wallet.getEditText().setText("12345678");
            app.idle(300);
            assertEquals(null, wallet.getError());
            // 500 is below the method's minimum, so the amount keeps an error and the button stays
            // disabled. 2500 then enables it.
            assertNotNull("below the minimum", amount.getError());
            assertFalse(deposit.isEnabled());
            amount.getEditText().setText("2500");
            app.idle(300);
            assertTrue(deposit.isEnabled());
            deposit.performClick();
            // an instant method is credited at once and the cashier's history reloads
            app.await("deposit credited", () -> demo.path("unusedMoney").asDouble() == unused + 2500);
            // The newest request is the last element of the array; system 44 and partnerStatus 2
            // are what the backend stored for this instant deposit.
            JsonNode last = requests.get(requests.size() - 1);
            assertEquals(44, last.path("paymentSystemId").asInt());
            assertEquals(2, last.path("partnerStatus").asInt());
            RecyclerView history = list(app, "DepositHistoryFragment", R.id.recycler_view);
            // The history reloads only after the credit, so the test waits. It checks the
            // adapter's items, not the drawn rows.
            app.await("history reloaded", () -> amounts(history).contains(2500.0));
            // the history tab's badge counts the pending requests of the period (today's Idram 3,000)
            TabLayout tabs = (TabLayout) app.view(R.id.tab_layout_deposit);
            // The tab's custom view gives its title and then its badge number.
            app.await("badge", () -> List.of("History", "1").equals(texts(tabs.getTabAt(1).getCustomView())));
            // a method with a provider page leaves the request pending and opens its page
            RecyclerView again = list(app, "DepositMethodsFragment", R.id.online_list);
            app.await("back at the methods", () -> again.getChildCount() == 3);
            // the cashier rebuilt from the back stack keeps its two tabs
            assertEquals(2, ((TabLayout) app.view(R.id.tab_layout_deposit)).getTabCount());
            // The first method uses a provider page: an amount of 700 and a deposit open a web
            // view instead of crediting the money.
            again.getChildAt(0).performClick();
            field(app, 0).getEditText().setText("700");
            app.idle(300);
            app.view(R.id.button_deposit).performClick();
            app.await("payment page", () -> find(app, "DepositWebViewFragment") != null);
            WebView page = find(app, "DepositWebViewFragment").getView().findViewById(R.id.web_view);
            JsonNode pending = requests.get(requests.size() - 1);
            // The request stays pending (status 1) and the page URL ends with its id. unusedMoney
            // still holds only the earlier 2500 credit.
            assertEquals(1, pending.path("partnerStatus").asInt());
            assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().endsWith("payment/page?requestId=" + pending.path("id").asInt()));
            assertEquals(unused + 2500, demo.path("unusedMoney").asDouble(), 0);
        }
    }

    /** Without a general config the launcher runs on UrlProvider's fallback addresses (the stand-in); the Arca, Idram and fund-16 method screens. */
    @Test
    public void depositScreensWithoutGeneralConfig() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ObjectNode config = (ObjectNode) app.backend.state().data.path("config");
            // A non-numeric version makes the config unreadable. It must be set before launch,
            // because the launcher reads the config when it starts.
            config.put("version", "nine");
            app.launch();
            app.await(AuthenticationActivity.class);
            assertNull("no connection error", app.dialog());
            // logging in needs the config's token address: started again with a readable config, then the session drops it
            config.put("version", 9);
            // Marks the payment systems at indices 3 and 4 as mobile, so the deposit list shows
            // five rows, the count openDepositMethod waits for.
            for (int i : new int[] {3, 4}) ((ObjectNode) app.backend.state().data.path("payment").path("systems").get(i)).put("mobile", true);
            ProfileJobsTest.loggedIn(app);
            // The config is cleared only after login, which needed it, so the deposit screens
            // below run without one.
            AppSession.getInstance().setGeneralConfig(null);
            ObjectNode demo = app.backend.state().account(DEMO);
            double unused = demo.path("unusedMoney").asDouble();
            JsonNode requests = app.backend.state().data.path("payment").path("requests");
            // Arca: limits, fee, description, the saved cards (the first chosen); a card deposit is credited at once
            openDepositMethod(app, 0);
            app.await("Arca screen", () -> find(app, "ArcaDepositFragment") != null);
            List<String> arca = texts(find(app, "ArcaDepositFragment").getView());
            // containsAll ignores order and extra texts; the full text list becomes the failure
            // message.
            assertTrue(arca.toString(), arca.containsAll(List.of("500 AMD", "500000 AMD", "0%", "Pay with a bank card.", "VISA **** 4417")));
            app.click(R.id.choose_card);
            assertNotNull(app.view("New card"));
            ((View) app.view("MASTERCARD **** 0921").getParent()).performClick();
            app.idle(300);
            assertEquals("MASTERCARD **** 0921", String.valueOf(((TextView) app.view(R.id.selected_card_text_view)).getText()));
            TextInputLayout amount = (TextInputLayout) app.view(R.id.amount_input_layout);
            amount.getEditText().setText("1.5");
            app.idle(300);
            // The fraction "1.5" gives the same range message as any amount outside the limits.
            // 300 is below 500 and gets it too; 1500 lies inside and passes.
            assertEquals("a fraction is checked, not a crash", "Enter an amount from 500 to 500000", String.valueOf(amount.getError()));
            amount.getEditText().setText("300");
            app.idle(300);
            assertEquals("Enter an amount from 500 to 500000", String.valueOf(amount.getError()));
            amount.getEditText().setText("1500");
            app.idle(300);
            app.click(R.id.deposit_button);
            app.await("card deposit result", () -> app.view("The deposit is complete") != null);
            assertEquals(unused + 1500, demo.path("unusedMoney").asDouble(), 0);
            // Idram and the fund-16 method: description and limits; these funds take no typed amount, their field is disabled
            for (String[] m : new String[][] {{"1", "Pay from your Idram wallet.", "300000 AMD"}, {"3", "Pay in cash at a bet shop.", "1000000 AMD"}}) {
                openDepositMethod(app, Integer.parseInt(m[0]));
                app.await("method screen", () -> app.view(m[1]) != null);
                assertNotNull(app.view(m[2]));
                assertFalse(app.view(R.id.input_amount).isEnabled());
            }
            // fund 11 takes one: it goes to the stand-in as a pending request whose page opens
            openDepositMethod(app, 4);
            // The row 4 screen is recognised by its upper limit. 500 is below its minimum of 1000
            // and gets the range message; 3000 passes.
            app.await("fund 11 screen", () -> app.view("100000 AMD") != null);
            TextInputLayout field = (TextInputLayout) app.view(R.id.input_amount);
            field.getEditText().setText("500");
            app.idle(300);
            assertEquals("Enter an amount from 1000 to 100000", String.valueOf(field.getError()));
            field.getEditText().setText("3000");
            app.idle(300);
            app.click(R.id.button_deposit);
            app.await("payment page", () -> find(app, "DepositWebViewFragment") != null);
            JsonNode last = requests.get(requests.size() - 1);
            // The three values are joined into one string so that a single assertion reports all
            // of them: amount 3000, system 11, status 1.
            assertEquals("3000 11 1", last.path("amount").asInt() + " " + last.path("paymentSystemId").asInt() + " " + last.path("partnerStatus").asInt());
        }
    }

    private static void openDepositMethod(AppDriver app, int row) throws Exception {
        // The tab is picked on every call so the method list is shown again after an earlier
        // method screen. The row index is the display position, and the wait for five rows relies
        // on the two systems set as mobile above.
        app.pickTab(R.id.action_deposit);
        RecyclerView rows = list(app, "DepositMethodsFragment", R.id.online_list);
        app.await("method rows", () -> rows.getChildCount() == 5);
        rows.getChildAt(row).performClick();
        app.idle(300);
    }

    @Test
    public void depositHistoryFollowsTheChosenPeriod() throws Exception {
        try (AppDriver app = loggedIn()) {
            app.pickTab(R.id.action_deposit);
            ((TabLayout) app.view(R.id.tab_layout_deposit)).getTabAt(1).select();
            // Default period yesterday..today: today's requests of the account, newest first
            RecyclerView history = list(app, "DepositHistoryFragment", R.id.recycler_view);
            // The test waits for the adapter items first and for the drawn rows afterwards,
            // because the items arrive before layout.
            app.await("history loaded", () -> !amounts(history).isEmpty());
            // Newest first: today's pending 3000 comes before the approved 5000.
            assertEquals(List.of(3000.0, 5000.0), amounts(history));
            app.await("history rows", () -> history.getChildCount() == 2);
            String now = today();
            List<String> first = texts(history.getChildAt(0));
            // Indices 0, 1 and 3 skip the date at index 2, which is checked only by its prefix.
            assertEquals(List.of("Idram", "3,000 AMD", "Pending"), List.of(first.get(0), first.get(1), first.get(3)));
            assertTrue(first.get(2), first.get(2).startsWith(now));
            List<String> second = texts(history.getChildAt(1));
            assertEquals(List.of("Arca", "5,000 AMD", "Approved"), List.of(second.get(0), second.get(1), second.get(3)));
            app.click(R.id.fab_deposit_filter);
            app.click(R.id.time_period_edit_text);
            pick(app, "Last 30 days");
            app.click(R.id.filterButton);
            // The longer period adds the 8000 request, which is older than the default period and
            // comes last.
            app.await("30 days of history", () -> amounts(history).size() == 3);
            assertEquals(List.of(3000.0, 5000.0, 8000.0), amounts(history));
            app.await("third row", () -> history.getChildCount() == 3);
            assertEquals("8,000 AMD", texts(history.getChildAt(2)).get(1));

            // A single day picked in the range picker: the range ends the next day, in that day's month
            app.click(R.id.fab_deposit_filter);
            app.click(R.id.from_to_edit_text);
            Fragment picker = null;
            // The last SlyCalendarDialog among the fragments is kept. Its listener is then read by
            // reflection and called directly, which skips taps on the calendar itself.
            for (Fragment f : app.fragments()) if (f instanceof SlyCalendarDialog) picker = f;
            Field listener = SlyCalendarDialog.class.getDeclaredField("dateRangeListener");
            listener.setAccessible(true);
            Calendar day = Calendar.getInstance();
            day.add(Calendar.MONTH, -1);
            // The picked day is the last day of the previous month, so adding one day rolls over
            // into the next month. A null end date makes the pick a single day.
            day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH));
            ((SlyCalendarDialog.DateRangeListener) listener.get(picker)).onDateRangeSelected(day, null, 0, 0);
            SimpleDateFormat shown = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
            String picked = shown.format(day.getTime());
            day.add(Calendar.DATE, 1);
            // The expected text is the picked day and the following day, both in dd.MM.yyyy and
            // joined by " - ".
            assertEquals(picked + " - " + shown.format(day.getTime()), ((TextView) app.view(R.id.from_to_edit_text)).getText().toString());
        }
    }

    @Test
    public void withdrawalThroughPartnerFormAppearsInHistory() throws Exception {
        try (AppDriver app = loggedIn()) {
            ObjectNode demo = app.backend.state().account(DEMO);
            // usedMoney is the withdrawable money, and withdrawals below are taken from it.
            double withdrawable = demo.path("usedMoney").asDouble();
            // Drawer Withdrawal, over the deposit tab, opens the form tab (all payment systems) and the history tab
            app.pickTab(R.id.action_deposit);
            RecyclerView deposits = list(app, "DepositMethodsFragment", R.id.online_list);
            // The deposit tab is opened first and one of its rows kept, so the test can later
            // check that the withdrawal screen covers that row.
            app.await("deposit rows", () -> deposits.getChildCount() > 0);
            app.pickDrawerItem(R.id.action_withdrawal);
            RecyclerView methods = list(app, "WithdrawalFormFragment", R.id.online_list);
            // The adapter count is checked before the rows are drawn; all five payment systems are
            // listed.
            assertEquals(5, methods.getAdapter().getItemCount());
            ViewGroup spinner = find(app, "WithdrawalFormFragment").getView().findViewById(R.id.loading_view);
            assertEquals("the spinner stopped", View.GONE, spinner.getChildAt(spinner.getChildCount() - 1).getVisibility());
            RecyclerView history = list(app, "TransactionListFragment", R.id.recycler_view_withdrawal_history);
            // The history is already loaded with the two earlier requests.
            assertEquals(List.of(3000.0, 5000.0), amounts(history));
            // Idram's form; more than the withdrawable money is refused by the form
            app.await("methods shown", () -> methods.getChildCount() == 5);
            List<String> names = new ArrayList<>();
            // Each row's texts are appended in row order to give the method names.
            for (int i = 0; i < 5; i++) names.addAll(texts(methods.getChildAt(i)));
            assertEquals(List.of("Arca", "Idram", "TellCell", "BetShop", "Idram ID"), names);
            methods.getChildAt(1).performClick();
            TextInputLayout amount = field(app, 0);
            assertTrue("the form names its method", texts(find(app, "WithdrawalFragment").getView()).contains("Idram"));
            // The form replaces the methods screen rather than lying over it, so find returns null
            // for the methods fragment.
            assertNull("the form shows alone, not under the methods", find(app, "WithdrawalFormFragment"));
            View submit = app.view(R.id.submit_button);
            // The int cast truncates the withdrawable amount, and 1000 more exceeds it. This gives
            // an error and a disabled submit; 4000 then passes.
            amount.getEditText().setText(String.valueOf((int) withdrawable + 1000));
            app.idle(300);
            assertNotNull(amount.getError());
            assertFalse(submit.isEnabled());
            amount.getEditText().setText("4000");
            app.idle(300);
            assertTrue(submit.isEnabled());
            submit.performClick();
            // the result returns to the methods, with the deposit tab neither drawn through them nor tapped through them
            app.await("back at the methods", () -> list(find(app, "WithdrawalFormFragment"), R.id.online_list) != null);
            // deposits.getChildAt(0) is the deposit row kept earlier, now lying beneath the
            // withdrawal screen.
            assertShowsAlone(app, deposits.getChildAt(0));
            RecyclerView listed = list(app, "TransactionListFragment", R.id.recycler_view_withdrawal_history);
            // The history now holds three entries, with the new 4000 request first.
            app.await("withdrawal listed", () -> amounts(listed).size() == 3);
            assertEquals(4000.0, amounts(listed).get(0), 0);
            assertEquals(withdrawable - 4000, demo.path("usedMoney").asDouble(), 0);
        }
    }

    @Test
    public void withdrawalWithoutConfigThroughLocalForm() throws Exception {
        try (AppDriver app = loggedIn()) {
            ObjectNode demo = app.backend.state().account(DEMO);
            double used = demo.path("usedMoney").asDouble();
            // With no general config a method opens the local form: withdrawable amount, description, Idram ID and amount
            AppSession.getInstance().setGeneralConfig(null);
            app.pickDrawerItem(R.id.action_withdrawal);
            RecyclerView methods = list(app, "WithdrawalFormFragment", R.id.online_list);
            app.await("methods shown", () -> methods.getChildCount() == 5);
            // Row 4, the fifth method, opens the local form.
            methods.getChildAt(4).performClick();
            // The withdrawable amount is shown with two decimals and no grouping.
            app.await("withdrawable amount", () -> app.view("25000.00 AMD") != null);
            assertNotNull(app.view("Withdrawal to your Idram wallet, paid within a day."));
            ((TextInputLayout) app.view(R.id.idram_id_input)).getEditText().setText("123456789");
            ((TextInputLayout) app.view(R.id.amount_input)).getEditText().setText("2000");
            app.idle(300);
            app.click(R.id.button_withdraw);
            // The backend must lower usedMoney by exactly the 2000 withdrawn.
            app.await("withdrawn", () -> demo.path("usedMoney").asDouble() == used - 2000);
            // the form closes: back at the methods, the request in the history; the method's form then offers the lowered amount
            app.await("back at the methods", () -> find(app, "WithdrawalPaymentFragment") == null && app.view(R.id.idram_id_input) == null);
            ((TabLayout) app.view(R.id.tab_layout_general_withdraw)).getTabAt(1).select();
            // The history tab is selected above, and the new request's row is waited for.
            RecyclerView history = list(app, "TransactionListFragment", R.id.recycler_view_withdrawal_history);
            app.await("history rows", () -> history.getChildCount() == 3);
            List<String> row = texts(history.getChildAt(0));
            // The amount shows as the double's plain text "2000.0", unlike the grouped deposit
            // history. Index 2, the date, is skipped.
            assertEquals(List.of("Withdrawal", "2000.0", "Idram ID", "Pending"), List.of(row.get(0), row.get(1), row.get(3), row.get(4)));
            ((TabLayout) app.view(R.id.tab_layout_general_withdraw)).getTabAt(0).select();
            list(app, "WithdrawalFormFragment", R.id.online_list).getChildAt(4).performClick();
            // 25000 minus 2000 is shown as "23000.00 AMD", read again when the form reopens.
            app.await("lowered amount", () -> app.view("23000.00 AMD") != null);
        }
    }

    @Test
    public void pendingRequestCanBeCancelledOnce() throws Exception {
        try (AppDriver app = loggedIn()) {
            ObjectNode demo = app.backend.state().account(DEMO);
            double withdrawable = demo.path("usedMoney").asDouble();
            // The withdrawal tab from a push of type 2, which the user taps
            RemoteMessage push = new RemoteMessage.Builder("100000000000@fcm.googleapis.com").addData("notificationId", "9001")
                    .addData("clientId", String.valueOf(DEMO)).addData("navigationType", "2").build();
            // The service is built and onMessageReceived is called directly. The data carries the
            // demo client id and navigationType 2.
            Robolectric.buildService(AppFirebaseMessagingService.class).create().get().onMessageReceived(push);
            // 123 is the notification id the test reads the posted notification under.
            Notification shown = Shadows.shadowOf((NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(123);
            // Starting the notification's saved content intent from the current activity acts as
            // the user's tap on the notification.
            app.current().startActivity(Shadows.shadowOf(shown.contentIntent).getSavedIntent());
            app.await("withdrawal tabs", () -> app.view(R.id.tab_layout_general_withdraw) != null);
            ((TabLayout) app.view(R.id.tab_layout_general_withdraw)).getTabAt(1).select();
            RecyclerView history = list(app, "TransactionListFragment", R.id.recycler_view_withdrawal_history);
            app.await("history rows", () -> history.getChildCount() == 2);
            // Each row shows kind, amount, date, method and status
            List<String> pending = texts(history.getChildAt(0));
            // The date at index 2 is skipped here and checked by prefix on the next line.
            assertEquals(List.of("Withdrawal", "3000.0", "Idram", "Pending"), List.of(pending.get(0), pending.get(1), pending.get(3), pending.get(4)));
            assertTrue(pending.get(2), pending.get(2).startsWith(today()));
            assertEquals(List.of("Deposit", "5000.0", "Arca", "Approved"), List.of(texts(history.getChildAt(1)).get(0),
                    texts(history.getChildAt(1)).get(1), texts(history.getChildAt(1)).get(3), texts(history.getChildAt(1)).get(4)));
            // the pending withdrawal (newest) is cancelled, its money returns, the list reloads
            history.getChildAt(0).performClick();
            // The cancelled status shows in the adapter's items after the list reloads, and only
            // then in the drawn row.
            app.await("cancelled", () -> "Cancelled".equals(((DepositTransaction) items(history).get(0)).getStatus()));
            app.await("row shows it", () -> texts(history.getChildAt(0)).contains("Cancelled"));
            app.await("success message", () -> app.view("The withdrawal has been cancelled") != null);
            // The test waits for the success message to go before tapping the next row.
            app.await("message gone", () -> app.view("The withdrawal has been cancelled") == null);
            // The cancelled 3000 is returned to usedMoney.
            assertEquals(withdrawable + 3000, demo.path("usedMoney").asDouble(), 0);
            // an approved request is refused by the stand-in, which says why, and stays approved
            history.getChildAt(1).performClick();
            app.await("refusal shown", () -> app.view("The request can no longer be cancelled") != null);
            assertEquals("Approved", ((DepositTransaction) items(history).get(1)).getStatus());
            // After the refusal, usedMoney still holds only the earlier refund.
            assertEquals(withdrawable + 3000, demo.path("usedMoney").asDouble(), 0);
        }
    }

    @Test
    public void bonusesFollowTheTypeFilterAndCanBeCancelled() throws Exception {
        try (AppDriver app = loggedIn()) {
            // Drawer Bonuses: all bonuses of the last day
            app.pickDrawerItem(R.id.action_bonus);
            RecyclerView bonuses = list(app, "BonusFragment", R.id.recycler_view);
            // The default filter gives two bonuses.
            app.await("bonuses", () -> items(bonuses).size() == 2);
            assertTrue("toolbar title", texts(find(app, "BonusFragment").getView().findViewById(R.id.toolbar)).contains("Bonuses"));
            app.await("cards", () -> bonuses.getChildCount() == 2);
            String now = today();
            // The whole text list must match, so the card can show nothing else. The range runs
            // from today to seven days later, where 7 * 86400000 ms is seven days.
            assertEquals(List.of("Express boost", "1,500 AMD", now + " - " + new SimpleDateFormat("dd.MM.yyyy", Locale.US)
                    .format(new Date(System.currentTimeMillis() + 7 * 86400000L)), "Used"), texts(bonuses.getChildAt(0)));
            assertEquals("Welcome bonus", texts(bonuses.getChildAt(1)).get(0));
            assertEquals("Active", texts(bonuses.getChildAt(1)).get(3));
            app.click(R.id.bonus_type_edit_text);
            pick(app, "Active");
            app.await("active only", () -> items(bonuses).size() == 1);
            // The Active filter leaves only bonus 901.
            assertEquals(901, ((Bonus) items(bonuses).get(0)).getBonusId());
            app.await("row", () -> bonuses.getChildCount() == 1);
            // A tap on the card cancels the bonus. The list then empties, because the Active
            // filter still applies.
            bonuses.getChildAt(0).findViewById(R.id.card).performClick();
            app.await("cancelled bonus gone from the active ones", () -> items(bonuses).isEmpty());
            // The backend's first bonus now has BonusStatus 3.
            assertEquals(3, app.backend.state().data.path("payment").path("bonuses").get(0).path("BonusStatus").asInt());
        }
    }

    /**
     * G1: the drawer opens the transfer form with the balance; a field left wrong gets the form's message and the
     * submit stays off; a code the stand-in doesn't know is refused with its message; a confirmed transfer moves
     * the money and says so; OK returns to the Events screen.
     */
    @Test
    public void friendTransferFormChecksItsFieldsAndSendsTheMoney() throws Exception {
        try (AppDriver app = loggedIn()) {
            // put returns the same node, so friend is the live account, now with the email the
            // transfer must match.
            ObjectNode friend = app.backend.state().account(501002).put("email", "ani@example.test");
            app.pickDrawerItem(R.id.action_to_friend);
            app.await("form", () -> app.view(R.id.text_input_email) != null);
            assertTrue(texts(app.view(R.id.toolbar)).contains("Transfer to a friend"));
            View form = find(app, "FriendTransferFragment").getView();
            app.await("balance", () -> "25,000 AMD".contentEquals(((TextView) form.findViewById(R.id.amount_text)).getText()));
            TextInputLayout email = (TextInputLayout) app.view(R.id.text_input_email);
            TextInputLayout code = (TextInputLayout) app.view(R.id.text_input_transfer_code);
            email.getEditText().setText("friend@");
            // Focus moves from field to field here, and each field shows its error once focus
            // leaves it. The email error appears after focus goes to the code field, and the code
            // error after focus goes to the account id field.
            email.getEditText().requestFocus();
            code.getEditText().setText("123");
            code.getEditText().requestFocus();
            app.idle(300);
            assertEquals("The email address is not valid", String.valueOf(email.getError()));
            app.view(R.id.text_input_account_id).requestFocus();
            app.idle(300);
            assertEquals(app.app.getString(R.string.text_friend_transfer_code_validation), String.valueOf(code.getError()));
            assertFalse(app.view(R.id.submit_button).isEnabled());
            email.getEditText().setText("ani@example.test");
            code.getEditText().setText("7501009");
            ((TextInputLayout) app.view(R.id.text_input_account_id)).getEditText().setText("501002");
            TextInputLayout amount = (TextInputLayout) app.view(R.id.text_input_transfer_amount);
            amount.getEditText().setText("1200");
            // Focus passes through every field, so each is validated before submit.
            for (int id : new int[]{R.id.text_input_transfer_code, R.id.text_input_email, R.id.text_input_transfer_amount, R.id.text_input_account_id}) app.view(id).requestFocus();
            ((CompoundButton) app.view(R.id.terms_check_box)).setChecked(true);
            app.idle(300);
            app.click(R.id.submit_button);
            // The confirmation summary; primary_button confirms it.
            assertNotNull(app.view("1,200 AMD to account 501002, ani@example.test"));
            app.click(R.id.primary_button);
            // The code 7501009 does not match the account, so the backend refuses the transfer.
            app.await("refusal", () -> app.view("No account has this ID, e-mail and transfer code") != null);
            // The matching code 7501002; the transfer is submitted and confirmed again.
            code.getEditText().setText("7501002");
            app.click(R.id.submit_button);
            app.click(R.id.primary_button);
            app.await("transfer sent", () -> app.view("1,200 AMD sent to account 501002") != null);
            // The demo account falls from 25000 to 23800, and the friend's unusedMoney becomes
            // exactly 1200.
            assertEquals(25000 - 1200, app.backend.state().available(app.backend.state().account(DEMO)), 0);
            assertEquals(1200, friend.path("unusedMoney").asDouble(), 0);
            // OK closes the result and returns to the Events screen.
            app.click(R.id.primary_button);
            assertNotNull(app.view("All events (6)"));
        }
    }
}
