/*
 * Calls the shared helpers directly, with the arguments their callers pass, and checks the results
 * against worked values: amount and date formatting, form validators, fragment back-stack
 * handling, platform error parsing and message lookup, bet winnings and stake margins, quick-stake
 * ranking and jackpot socket reconnection. Model objects are built from JSON through a
 * field-visible mapper, not through constructors. Some helpers are process-wide singletons, such
 * as AppSession, AppPreferences and JackpotSocketClient, so the state a test sets on them stays
 * for the rest of that test.
 */
package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.newplatapi.exceptions.NewPlatHttpException;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import app.betting.BetCalculationParams;
import app.core.AppPreferences;
import app.core.AppSession;
import app.core.NumberStatistics;
import app.mapper.ResponseMapper;
import app.velderio.AmountFormatter;
import app.velderio.DateFormatter;
import app.velderio.ErrorMessageMapper;
import app.velderio.FragmentNavigator;
import app.velderio.InputValidators;
import app.velderio.StakeProfitUpdater;
import jalvedor.BetCalculator;
import lottery.LotteryNumber;
import net.elvilio.JackpotSocketClient;

/** Rules of the shared helpers, used the way their callers use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedRulesTest {

    /**
     * Field visibility ANY lets Jackson read and write private fields directly, so Stake and
     * BetCalculationParams can be built from JSON without relying on setters.
     */
    private static final ObjectMapper JSON = new ObjectMapper().setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

    private static List<Stake> stakes(String json) throws Exception {
        // Single quotes are swapped for double quotes so the test JSON needs no escaping; as a
        // result, no value written here may contain an apostrophe.
        return JSON.readValue(json.replace('\'', '"'), new TypeReference<List<Stake>>() { });
    }

    private static BetCalculationParams params(int systemSize, double coefficient) throws Exception {
        // Only systemSize and coefficient are set; every other field keeps its default.
        return JSON.convertValue(Map.of("systemSize", systemSize, "coefficient", coefficient), BetCalculationParams.class);
    }

    @Test
    public void amountsShownGroupedAndTypedPlain() {
        // Display groups thousands with commas; input form rounds to two decimals (1234.567 to
        // 1234.57) and drops a zero fraction (12.0 to 12).
        assertEquals("1,234.5", AmountFormatter.format(1234.5));
        assertEquals("1234.57", AmountFormatter.formatInput(1234.567));
        assertEquals("12", AmountFormatter.formatInput(12.0));
        assertTrue(AmountFormatter.isNumeric("1.5"));
        // A sign, a trailing dot and null are all rejected as numbers.
        assertFalse(AmountFormatter.isNumeric("-1"));
        assertFalse(AmountFormatter.isNumeric("1."));
        assertFalse(AmountFormatter.isNumeric(null));
        // The amount bound is Integer.MAX_VALUE: 2147483647 passes, one more fails, and fractions
        // and the empty string fail too.
        assertTrue(AmountFormatter.isValidAmount("2147483647"));
        assertFalse(AmountFormatter.isValidAmount("2147483648"));
        assertFalse(AmountFormatter.isValidAmount("1.5"));
        assertFalse(AmountFormatter.isValidAmount(""));
    }

    @Test
    public void serverDatesShownAndCalendarsSent() {
        // Server ISO timestamps are shown as dd.MM.yyyy, and fractional seconds are accepted.
        assertEquals("14.05.1990", DateFormatter.formatDate("1990-05-14T00:00:00"));
        assertEquals("14.05.1990 18:30", DateFormatter.formatForDisplay("1990-05-14T18:30:00.123", true));
        assertEquals("14.05.1990", DateFormatter.formatDateString("14.05.1990 18:30", false));
        // Text that does not parse as a date comes back unchanged.
        assertEquals("soon", DateFormatter.formatDate("soon"));
        // Calendar months are zero-based, so MARCH comes out as 03.
        Calendar day = new GregorianCalendar(2024, Calendar.MARCH, 5, 9, 7);
        assertEquals("2024-03-05", DateFormatter.format(day));
        assertEquals("05.03.2024", DateFormatter.format(day, false));
        assertEquals("2024-03-05T09:07:00", DateFormatter.formatDateTime(day));
    }

    @Test
    public void formFieldRules() {
        // Going by these cases, a valid password has letters and digits, is longer than five
        // characters and has no space.
        assertTrue(InputValidators.isValidPassword("abcdef12"));
        assertFalse(InputValidators.isValidPassword("abcdefgh"));
        assertFalse(InputValidators.isValidPassword("abc12"));
        assertFalse(InputValidators.isValidPassword("abcd ef12"));
        assertTrue(InputValidators.isStrongPassword("Secret#2024"));
        assertFalse(InputValidators.isStrongPassword("Secret2024"));
        assertFalse(InputValidators.isStrongPassword("Sec ret#2024"));
        // This value has every character class that passes above, yet it fails, so over-long input
        // is rejected.
        assertFalse(InputValidators.isStrongPassword("Secret#2024Secret#2024"));
        assertTrue(InputValidators.isValidEmail("demo@example.test"));
        assertFalse(InputValidators.isValidEmail("demo@"));
        assertFalse(InputValidators.isValidEmail(""));
        // An empty phone passes although an empty email does not, and a number without a leading
        // plus is rejected.
        assertTrue(InputValidators.isValidPhone(""));
        assertTrue(InputValidators.isValidPhone("+37491000001"));
        assertFalse(InputValidators.isValidPhone("37491000001"));
        // The long form takes 12 digits with no plus; the short form takes 8 digits and rejects 7.
        assertTrue(InputValidators.isValidLongPhone("374910000011"));
        assertTrue(InputValidators.isValidShortPhone("91000001"));
        assertFalse(InputValidators.isValidShortPhone("9100000"));
        // The format check allows spaces, hyphens and a missing plus, but rejects a number that is
        // too short.
        assertTrue(InputValidators.isValidPhoneFormat("+374 91 000-001"));
        assertFalse(InputValidators.isValidPhoneFormat("+3749"));
        assertTrue(InputValidators.isValidPhoneFormat("37491000001"));
    }

    @Test
    public void backStackFollowsNavigation() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        int container = android.R.id.content;
        Fragment drawer = new Fragment(), detail = new Fragment(), prompt = new Fragment();
        FragmentNavigator.replaceFragmentWithTag(drawer, fm, "leftDrawer", container, true);
        FragmentNavigator.replaceFragment(detail, fm, container, true);
        // Commits run asynchronously, so pending transactions must be executed before the back
        // stack is inspected.
        fm.executePendingTransactions();
        assertEquals(2, fm.getBackStackEntryCount());
        // Both fragments are plain Fragment instances, so the untagged replace records its entry
        // under the fragment's class name.
        assertEquals(Fragment.class.getName(), fm.getBackStackEntryAt(1).getName());
        assertTrue(FragmentNavigator.isActive(fm, detail));
        assertFalse(FragmentNavigator.isActive(fm, drawer));

        // Removing detail drops its entry, which brings the count back to 1 and makes the drawer
        // active again.
        FragmentNavigator.removeFragment(detail, fm, false);
        fm.executePendingTransactions();
        assertEquals(1, fm.getBackStackEntryCount());
        assertTrue(FragmentNavigator.isActive(fm, drawer));

        // With false no back-stack entry is added, so removing the prompt leaves the count at 1.
        FragmentNavigator.addFragment(prompt, fm, container, false);
        fm.executePendingTransactions();
        FragmentNavigator.removeFragment(prompt, fm, false);
        fm.executePendingTransactions();
        assertFalse(prompt.isAdded());
        assertEquals(1, fm.getBackStackEntryCount());

        // This replace is executed together with the pop below, in order. The count goes from 2 to
        // 0, so the pop includes the tagged entry itself.
        FragmentNavigator.replaceFragment(detail, fm, container, true);
        FragmentNavigator.popBackStackTo(fm, "leftDrawer");
        fm.executePendingTransactions();
        assertEquals(0, fm.getBackStackEntryCount());
    }

    @Test
    public void platformErrorBecomesMessageAndFieldErrors() {
        // The raw body carries the code, the message and an errors array of field-level entries.
        NewPlatHttpException e = new NewPlatHttpException(
                "{\"code\":10048,\"result\":10048,\"message\":\"Invalid data\",\"errors\":[{\"code\":12,\"key\":\"Email\",\"message\":\"Taken\"}]}");
        assertEquals(10048, e.getCode());
        assertEquals("Invalid data", e.getMessage());
        RegistrationError field = new ResponseMapper().toRegistrationErrorResponse(e.getResponse()).getErrorObject().get(0);
        assertEquals("Email", field.getKey());
        assertEquals("Taken", field.getMessage());
        // A body with no errors array gives an empty list, not null.
        assertTrue(new ResponseMapper().toRegistrationErrorResponse(new NewPlatHttpException("{\"code\":5}").getResponse())
                .getErrorObject().isEmpty());
        // An error body that is not JSON still gives the exception, with no code.
        assertEquals(0, new NewPlatHttpException("Bad Gateway").getCode());

        // Messages are looked up as ERROR_ plus the code in the session translations. An unknown
        // code (7) falls back to the key itself.
        AppSession.getInstance().setTranslations(Collections.singletonMap("ERROR_1002", "Wrong password"));
        assertEquals("Wrong password", ErrorMessageMapper.map(1002));
        assertEquals("ERROR_7", ErrorMessageMapper.map(7));
    }

    @Test
    public void betWinningsForSinglesMultiAndSystem() throws Exception {
        List<Stake> s = stakes("[{'factor':2},{'factor':3},{'factor':4}]");
        // The total odds are the product 2·3·4 = 24, and an empty slip gives "0".
        assertEquals("24", BetCalculator.calculateTotalOdds(s));
        assertEquals("0", BetCalculator.calculateTotalOdds(Collections.emptyList()));
        assertEquals("250", BetCalculator.formatSingleWinning(125, s.get(0)));
        // A 2-of-3 system has combinations 6, 8 and 12, which sum to 26. The stake of 100 is split
        // over three combinations: 100/3·26 = 866.67.
        assertEquals("866.67", BetCalculator.formatSystemWinnings(100, params(2, 0), s));
        // A system size larger than the slip, or a zero stake, yields "0".
        assertEquals("0", BetCalculator.formatSystemWinnings(100, params(4, 0), s));
        assertEquals("0", BetCalculator.formatSystemWinnings(0, params(2, 0), s));
        // The bonus is 10·24·1.5 = 360, but a slip whose factor is below 1 gives "0" rather than
        // 7.5.
        assertEquals("360", BetCalculator.formatBonusWinning(10, params(0, 1.5), s));
        assertEquals("0", BetCalculator.formatBonusWinning(10, params(0, 1.5), stakes("[{'factor':0.5}]")));
        // The product of these factors is 20000, yet the multiplier comes back as 10000.
        assertEquals(10000, BetCalculator.calculateBonusMultiplier(stakes("[{'factor':200},{'factor':100}]")), 0);
    }

    @Test
    public void stakeFactorsTakeTheMarginPerStakeType() throws Exception {
        List<Stake> s = stakes("[{'stakeTypeId':1,'factor':2.0,'calculatedFactor':5},{'stakeTypeId':1,'factor':1.8,'calculatedFactor':5},"
                + "{'stakeTypeId':2,'factor':2.0,'calculatedFactor':5},"
                + "{'stakeTypeId':37,'factor':1.4,'calculatedFactor':5},{'stakeTypeId':37,'factor':1.4,'calculatedFactor':5},"
                + "{'stakeTypeId':37,'factor':1.4,'calculatedFactor':5},"
                + "{'stakeTypeId':3,'factor':1.5,'calculatedFactor':0},{'stakeTypeId':4,'factor':1.5,'factorUpdate':1.4,'calculatedFactor':-1}]");
        // Only stakes of type 2 (2.0 to 2.13) and type 37 (1.4 to 1.42) change here. Type 1 keeps
        // its factors, a calculatedFactor of 0 keeps 1.5, and -1 keeps the existing factorUpdate
        // of 1.4.
        StakeProfitUpdater.updateStakes(s);
        double[] expected = {2.00, 1.80, 2.13, 1.42, 1.42, 1.42, 1.5, 1.4};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("stake " + i, expected[i], s.get(i).getFactorUpdate(), 1e-9);
        }
    }

    @Test
    public void quickStakesRankTheMostRecordedAmounts() {
        // Preferences must be initialised with a context before NumberStatistics reads or writes
        // them.
        AppPreferences.init(RuntimeEnvironment.getApplication());
        AppPreferences.setCustomFavoriteAmount(true);
        NumberStatistics.saveNumbers(List.of(new LotteryNumber(50), new LotteryNumber(100), new LotteryNumber(500)));
        NumberStatistics.saveNumbers(List.of(new LotteryNumber(1)));
        // The loop records 700 six times and 300 three times.
        for (int i = 0; i < 9; i++) {
            NumberStatistics.recordNumber(i < 6 ? 700.0 : 300.0);
        }
        // After nine recordings the predictions are still the saved 50, 100 and 500.
        assertEquals(List.of(50.0, 100.0, 500.0), values());
        NumberStatistics.recordNumber(300.0);
        // The tenth recording switches the list to ranking by count: 700 (six), then 300 (four),
        // and 500 keeps the last slot. Turning the setting off brings back the saved list.
        assertEquals(List.of(700.0, 300.0, 500.0), values());
        AppPreferences.setCustomFavoriteAmount(false);
        assertEquals(List.of(50.0, 100.0, 500.0), values());
    }

    @Test
    public void jackpotSocketConnectsAgainAfterAFailure() throws Exception {
        // Binding and then closing leaves a free port with no listener, so the first connect is
        // refused.
        ServerSocket refused = new ServerSocket(0);
        refused.close();
        JackpotSocketClient client = JackpotSocketClient.getInstance();
        client.connect("ws://127.0.0.1:" + refused.getLocalPort() + "/");
        // The connection fails asynchronously, so the loop polls for up to 100·50 ms = 5 s.
        for (int i = 0; i < 100 && !client.isFailed(); i++) Thread.sleep(50);
        assertTrue(client.isFailed());
        try (ServerSocket server = new ServerSocket(0)) {
            // The accept timeout makes a missing retry fail the test instead of hanging it.
            server.setSoTimeout(5000);
            client.connect("ws://127.0.0.1:" + server.getLocalPort() + "/");
            server.accept().close(); // the retry opens a new connection
        } finally {
            // The client is a singleton, so it is closed to stop its connection from outliving the
            // test.
            client.close();
        }
    }

    private static List<Double> values() {
        return NumberStatistics.getPredictions().stream().map(LotteryNumber::getValue).toList();
    }
}
