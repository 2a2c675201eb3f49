/*
 * Reads server-style JSON with a plain Jackson ObjectMapper into the app's response models and
 * checks the rules those models apply. These rules cover empty and placeholder values being
 * dropped, text chosen by the session language, phone codes formatted with a plus, and order
 * statuses mapped to string and colour resources. Some checks go through the AppSession singleton:
 * the tests set its language and user data and do not reset them afterwards.
 */
package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.AppSession;
import app.mapper.UserDataMapper;
import app.velderio.UserStateChecks;

/** Server JSON read as the Retrofit Jackson converter reads it, through the models' own rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelRulesTest {

    /**
     * A single mapper with no custom configuration is shared by all tests, so every rule checked
     * here comes from the model classes themselves.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * The JSON is built by plain string concatenation with no escaping, so arguments must not
     * contain quotes or backslashes.
     */
    private static UserData user(String email, String birthDate) throws Exception {
        return JSON.readValue("{\"Id\":1,\"Email\":\"" + email + "\",\"BirthDate\":\"" + birthDate + "\"}", UserData.class);
    }

    @Test
    public void userDataDropsEmptyAndPlaceholderValues() throws Exception {
        // An empty email reads back as null even when a birth date is present.
        assertNull(user("", "1000-01-01T00:00:00").getEmail());
        // With an address in the partner-mail.example domain, the empty birth date is null and the
        // address itself is dropped. An ordinary address is kept as given.
        assertNull(user("x@partner-mail.example", "").getBirthDate());
        assertNull(user("x@partner-mail.example", "").getEmail());
        assertEquals("demo@example.test", user("demo@example.test", "").getEmail());

        // The server's "no birth date yet" value must still be recognised after reading.
        AppSession.getInstance().setUserData(user("demo@example.test", "1800-01-01T00:00:00"));
        assertTrue(UserStateChecks.isBirthDatePlaceholder(1));
        AppSession.getInstance().setUserData(user("demo@example.test", "1990-05-14T00:00:00"));
        assertFalse(UserStateChecks.isBirthDatePlaceholder(1));
        // The getter returns only the date part: "1990-05-14T00:00:00" becomes "1990-05-14".
        assertEquals("1990-05-14", AppSession.getInstance().getUserData().getBirthDate());

        // The new platform's profile codes gender 1 male, 2 female; the user data holds "female".
        assertTrue(new UserDataMapper().toUserData(JSON.readValue("{\"id\":1,\"gender\":2}", profile.UserInfo.class)).getGender());
        assertFalse(new UserDataMapper().toUserData(JSON.readValue("{\"id\":1,\"gender\":1}", profile.UserInfo.class)).getGender());
    }

    @Test
    public void paymentDescriptionFollowsSessionLanguage() throws Exception {
        String json = "{\"Description\":{\"en\":\"Card\",\"ru\":\"Karta\"},\"ImageUrl\":\"i.png\"}";
        // The language is set before each read, and each check reads a fresh item. With "ru" the
        // "ru" entry is used; with "hy", which has no entry in the map, the "en" text comes back.
        AppSession.getInstance().setLanguageCode("ru");
        DepositItem item = JSON.readValue(json, DepositItem.class);
        assertEquals("Karta", item.getDescription());
        assertEquals("i.png", item.getImageUrl());
        AppSession.getInstance().setLanguageCode("hy");
        assertEquals("Card", JSON.readValue(json, DepositItem.class).getDescription());
    }

    @Test
    public void countryShowsPhoneCodeWithPlus() throws Exception {
        // CountryCode "374" comes back as "+374" from both getters, and the image resource name is
        // the ISO code in lower case ("AM" gives "am"). A country without a code has a null label
        // rather than "+null".
        Country country = JSON.readValue("{\"CountryCode\":\"374\",\"IsoCode2\":\"AM\"}", Country.class);
        assertEquals("+374", country.getCountryCodeWithPlus());
        assertEquals("+374", country.getLabel());
        assertEquals("am", country.getImgRes());
        assertNull(JSON.readValue("{\"Id\":2}", Country.class).getLabel());
    }

    @Test
    public void orderStatusGivesTextAndColour() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The array index is the status number: 0 and 1 both give "Pending", then 2 "Won", 3
        // "Lost", 4 "Returned" and 5 "Cashed out".
        String[] texts = {"Pending", "Pending", "Won", "Lost", "Returned", "Cashed out"};
        for (int status = 0; status < texts.length; status++) {
            Order order = JSON.readValue("{\"Status\":" + status + "}", Order.class);
            assertEquals(texts[status], context.getString(order.getStatusText()));
        }
        // Status 3 (Lost) takes the error colour; status 1 (Pending) takes the bonus-balance
        // colour.
        assertEquals(R.color.colorError, JSON.readValue("{\"Status\":3}", Order.class).getStatusIndicatorColor());
        assertEquals(R.color.color_bonus_balance, JSON.readValue("{\"Status\":1}", Order.class).getStatusIndicatorColor());
    }
}
