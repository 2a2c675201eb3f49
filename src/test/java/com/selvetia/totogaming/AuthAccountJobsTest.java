package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Telephony;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.AppSession;
import app.web.WebPageFragment;
import app.myprofile.verify.VerifyPromptFragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.LoginFragment;
import com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment;
import com.selvetia.totogaming.application.authentication.recover.password.RecoverPasswordFragment;
import com.selvetia.totogaming.application.authentication.recover.password.ResetPasswordViewModel;
import com.selvetia.totogaming.application.authentication.registration.CaptchaViewModel;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment2;
import com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel;
import com.selvetia.totogaming.application.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Recover a password or the user name, register (also with a phone number), change the password, verify the phone (also from the code SMS), from the launcher against the stand-in. */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuthAccountJobsTest {

    static void fill(AppDriver app, int layoutId, String text) throws Exception {
        ((TextInputLayout) app.view(layoutId)).getEditText().setText(text);
        app.idle(300);
    }

    /** What the captcha image the screen's view model holds says (the stand-in keeps each captcha's text). */
    static String captchaAnswer(AppDriver app, ViewModelStoreOwner owner, Class<? extends CaptchaViewModel> type) {
        String id = new ViewModelProvider(owner).get(type).getCaptchaId();
        return id == null ? null : app.backend.state().data.path("auth").path("captchas").path(id).asText(null);
    }

    /**
     * B4: a wrong captcha is refused; a new captcha solved sends a code to the e-mail, and that code with a new
     * password brings the login back, where only the new password is accepted.
     */
    @Test
    public void recoverPasswordWithCaptchaAndEmailedCode() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ObjectNode demo = app.backend.state().accountByLogin("demo");
            app.launch();
            app.click(R.id.login_button);
            app.click(R.id.button_recover_password);
            app.await("captcha image", () -> ((ImageView) app.view(R.id.captcha_image)).getDrawable() != null);

            fill(app, R.id.mobile_number_edit_text, "demo@example.test");
            app.type(R.id.captcha_text, "wrong");
            app.click(R.id.button_next);
            app.await("captcha refused", () -> app.view("The characters from the picture are wrong") != null);

            Fragment recover = app.fragments().stream().filter(f -> f instanceof RecoverPasswordFragment).findFirst().get();
            app.click(R.id.refresh_button);
            app.await("new captcha", () -> captchaAnswer(app, recover, ResetPasswordViewModel.class) != null);
            app.type(R.id.captcha_text, captchaAnswer(app, recover, ResetPasswordViewModel.class));
            app.click(R.id.button_next);
            app.await("code screen", () -> app.view(R.id.code_layout) != null);
            JsonNode sent = app.backend.state().data.path("auth").path("codes").path("501001");
            assertEquals("demo@example.test", sent.path("sentTo").asText());

            fill(app, R.id.code_layout, sent.path("code").asText());
            fill(app, R.id.password_edit_text, "Newpass#2024");
            fill(app, R.id.repeat_password_edit_text, "Newpass#2024");
            app.click(R.id.submit_button);
            app.await("login screen", () -> app.fragments().stream().anyMatch(f -> f instanceof LoginFragment && f.isResumed()));
            assertEquals("Newpass#2024", demo.path("password").asText());

            AuthJobsTest.login(app, "demo", "demo1234");
            app.await("old password refused", () -> app.view("Incorrect login or password") != null);
            app.type(R.id.password_edit_text, "Newpass#2024");
            app.click(R.id.button_login);
            app.await(MainActivity.class);
            assertEquals("demo", AppSession.getInstance().getUserData().getUsername());
        }
    }

    /**
     * B5: the login screen's forgot-username button (wired, though LoginFragment keeps it hidden) opens the form; a
     * malformed entry is refused on the field, an unknown e-mail by the server; a known one gets the user name sent,
     * and the success screen says where.
     */
    @Test
    public void recoverUsernameByEmail() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            app.click(R.id.login_button);
            app.current().findViewById(R.id.mbound_view1).performClick();
            app.idle(300);

            fill(app, R.id.email_or_phone_layout, "demo@example");
            TextInputLayout field = (TextInputLayout) app.view(R.id.email_or_phone_layout);
            assertEquals(app.app.getString(R.string.email_address_or_phone_number_format_error), String.valueOf(field.getError()));
            assertFalse(app.view(R.id.submit_button).isEnabled());

            fill(app, R.id.email_or_phone_layout, "nobody@example.test");
            app.click(R.id.submit_button);
            app.await("unknown e-mail refused", () -> app.view("No such account") != null);

            fill(app, R.id.email_or_phone_layout, "demo@example.test");
            app.click(R.id.submit_button);
            String sent = app.app.getString(R.string.text_username_sent, "demo@example.test");
            app.await("success screen", () -> app.view(sent) != null);
            assertEquals("demo", app.backend.state().data.path("auth").path("userNamesSent").path("demo@example.test").asText());
        }
    }

    /** The profile menu's change-password form refuses a wrong old password, then changes it on the server and on the device. */
    @Test
    public void changePasswordFromProfileMenu() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ObjectNode demo = app.backend.state().accountByLogin("demo");
            app.launch();
            AuthJobsTest.login(app, "demo", "demo1234");
            app.await(MainActivity.class);
            app.settle();
            ProfileJobsTest.openDrawer(app);
            app.click(R.id.profile_button);
            // The header button starts the drawer's closing animation, which Robolectric does not run to its end.
            ((DrawerLayout) app.current().findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
            app.click(R.id.change_password);

            fill(app, R.id.old_password, "notmypass1");
            fill(app, R.id.new_password, "Newpass2024");
            fill(app, R.id.confirm_password, "Newpass2024");
            app.click(R.id.submit_button);
            String wrong = app.app.getString(R.string.error_message_wrong_password);
            app.await("wrong old password", () -> app.view(wrong) != null);
            assertEquals("demo1234", demo.path("password").asText());

            fill(app, R.id.old_password, "demo1234");
            app.click(R.id.submit_button);
            app.await("back to the profile menu", () -> app.view(R.id.change_password) != null && app.view(R.id.old_password) == null);
            assertEquals("Newpass2024", demo.path("password").asText());
            AccountManager am = AccountManager.get(app.app);
            assertEquals("Newpass2024", am.getPassword(AuthJobsTest.accounts(app)[0]));
        }
    }

    /** Clicks the list row (the first clickable parent) of the view showing text. */
    static void pickRow(AppDriver app, String text) throws Exception {
        app.await("row " + text, () -> app.view(text) != null);
        View row = app.view(text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        app.idle(300);
    }

    /** Fills the account page of the registration (RegistrationFragment): fields, the captcha's text, the terms box. */
    static View fillAccountPage(AppDriver app, String login, String email, String mobile) throws Exception {
        View page = app.fragments().stream().filter(f -> f instanceof RegistrationFragment).findFirst().get().requireView();
        String[][] form = {{login, "login_input"}, {email, "text_input_email"}, {"AB1234567", "text_input_passport_id"},
                {mobile, "text_input_phone_number"}, {"Secret#2024", "text_input_password"}, {"Secret#2024", "text_input_repeat_password"}};
        for (String[] field : form) {
            ((TextInputLayout) page.findViewById(app.app.getResources().getIdentifier(field[1], "id", app.app.getPackageName())))
                    .getEditText().setText(field[0]);
        }
        FragmentActivity activity = (FragmentActivity) app.current();
        app.await("captcha", () -> captchaAnswer(app, activity, RegistrationViewModel.class) != null);
        ((TextView) page.findViewById(R.id.captcha_text)).setText(captchaAnswer(app, activity, RegistrationViewModel.class));
        page.findViewById(R.id.checkbox_terms).performClick();
        return page;
    }

    /**
     * C1: the two registration pages (pickers, date and gender dialogs, captcha, terms) register a new account on
     * the server under the user name and e-mail typed (a taken mobile number is refused as the field is left; the
     * terms page opened and closed keeps what was typed); the app then logs in with the new mobile number, keeps
     * the account on the device and offers to go on; the drawer shows the user name.
     */
    @Test
    public void registerNewAccountAndContinueAsIt() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            app.click(R.id.register_button);
            app.await("default country", () -> app.view("Armenia") != null);
            fill(app, R.id.first_name_layout, "Lilit");
            fill(app, R.id.last_name_layout, "Grigoryan");
            fill(app, R.id.address_input_layout, "5 Tumanyan St");
            app.click(R.id.date_of_birth_field);
            DatePickerDialog date = (DatePickerDialog) app.dialog();
            date.updateDate(1995, 3, 20);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.click(R.id.city_field);
            pickRow(app, "Gyumri");
            app.click(R.id.currency_field);
            pickRow(app, "AMD");
            app.click(R.id.gender_field);
            ListView genders = ((AlertDialog) app.dialog()).getListView();
            genders.performItemClick(genders.getChildAt(1), 1, 1);
            app.click(R.id.button_next);

            // Page 2 opens on top of page 1, whose views stay in the container below it.
            app.await("second page", () -> app.fragments().stream().anyMatch(f -> f instanceof RegistrationFragment && f.isResumed()));
            View page = fillAccountPage(app, "lilit95", "lilit@example.test", "91000001");
            TextView terms = page.findViewById(R.id.text_terms);
            ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
            app.await("terms page", () -> app.fragments().stream().anyMatch(f -> f instanceof WebPageFragment && f.isResumed()));
            app.current().onBackPressed();
            app.await("back on the second page", () -> app.fragments().stream().anyMatch(f -> f instanceof RegistrationFragment && f.isResumed()));
            View first = app.fragments().stream().filter(f -> f instanceof RegistrationFragment2).findFirst().get().requireView();
            assertEquals("Lilit", ((TextInputLayout) first.findViewById(R.id.first_name_layout)).getEditText().getText().toString());

            // Leaving the mobile field checks it on the server: demo's number is taken, which blocks the submit.
            TextInputLayout phone = page.findViewById(R.id.text_input_phone_number);
            EditText password = ((TextInputLayout) page.findViewById(R.id.text_input_password)).getEditText();
            phone.getEditText().requestFocus();
            password.requestFocus();
            String taken = app.app.getString(R.string.phone_num_exists_error);
            app.await("mobile taken", () -> taken.contentEquals(String.valueOf(phone.getError())));
            assertFalse(page.findViewById(R.id.button_next).isEnabled());
            phone.getEditText().setText("93555777");
            phone.getEditText().requestFocus();
            password.requestFocus();
            app.await("submit enabled", () -> page.findViewById(R.id.button_next).isEnabled());
            page.findViewById(R.id.button_next).performClick();

            app.await("welcome screen", () -> app.view(R.id.continue_button) != null);
            ObjectNode account = app.backend.state().accountByLogin("+37493555777");
            assertNotNull(account);
            assertEquals("Lilit", account.path("firstName").asText());
            assertEquals(12, account.path("cityId").asInt());
            assertEquals(2, account.path("gender").asInt());
            assertEquals("1995-04-20", account.path("birthDate").asText().substring(0, 10));
            assertEquals(account.path("id").asInt(), AppSession.getInstance().getUserData().getId());
            assertEquals(account.path("userName").asText(), AuthJobsTest.accounts(app)[0].name);

            assertEquals("lilit@example.test", account.path("email").asText());

            app.click(R.id.continue_button);
            app.await(MainActivity.class);
            assertEquals(1, AuthJobsTest.accounts(app).length);
            ProfileJobsTest.openDrawer(app);
            app.await("user name in the drawer", () -> "lilit95".contentEquals(((TextView) app.view(R.id.user_name_view)).getText()));
        }
    }

    /**
     * C1 on one page, in a product whose first page would ask nothing (no names, country or birth date): the
     * register button opens the account page alone; the new account is logged in and "go to deposit" opens the
     * deposit tab.
     */
    @Test
    @Config(shadows = ProductFlags.class)
    public void registerOnOnePageThenGoToDeposit() throws Exception {
        for (int flag : new int[]{R.bool.registration_show_first_name, R.bool.registration_show_last_name,
                R.bool.registration_show_country_field, R.bool.registration_show_date_of_birth}) {
            ProductFlags.FLAGS.put(flag, false);
        }
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            app.click(R.id.register_button);
            app.await("account page", () -> app.fragments().stream().anyMatch(f -> f instanceof RegistrationFragment && f.isResumed()));
            assertFalse(app.fragments().stream().anyMatch(f -> f instanceof RegistrationFragment2));
            View page = fillAccountPage(app, "armen88", "armen@example.test", "93555999");
            app.await("submit enabled", () -> page.findViewById(R.id.button_next).isEnabled());
            page.findViewById(R.id.button_next).performClick();

            app.await("welcome screen", () -> app.view(R.id.deposit_button) != null);
            ObjectNode account = app.backend.state().accountByLogin("93555999"); // no country chosen, so no calling code
            assertEquals(account.path("id").asInt(), AppSession.getInstance().getUserData().getId());
            app.click(R.id.deposit_button);
            app.await(MainActivity.class);
            app.await("deposit tab", () -> ((NavigationBarView) app.view(R.id.bottom_navigation)).getSelectedItemId() == R.id.action_deposit);
        }
    }

    /** The app as a product built with other values of its bools.xml flags sees it: the values put into FLAGS. */
    @Implements(Resources.class)
    public static class ProductFlags extends ShadowResources {
        static final Map<Integer, Boolean> FLAGS = new HashMap<>();

        @RealObject
        private Resources real;

        @Implementation
        protected boolean getBoolean(int id) {
            Boolean flag = FLAGS.get(id);
            return flag != null ? flag : reflector(BooleanReflector.class, real).getBoolean(id);
        }

        @ForType(Resources.class)
        interface BooleanReflector {
            @Direct
            boolean getBoolean(int id);
        }
    }

    /**
     * C2: in a product with phone-only registration the register button asks for the mobile number first (a malformed and a
     * taken one refused); a free one opens the form, which opens the account on the server, logs in with the
     * number and keeps the account on the device.
     */
    @Test
    @Config(shadows = ProductFlags.class)
    public void registerWithPhoneNumber() throws Exception {
        ProductFlags.FLAGS.put(R.bool.registration_only_with_phone, true);
        try (AppDriver app = AppDriver.start()) {
            app.launch();
            app.click(R.id.register_button);
            TextInputLayout phone = (TextInputLayout) app.view(R.id.text_input_phone_number);
            fill(app, R.id.text_input_phone_number, "93555888");
            app.click(R.id.button_next);
            assertEquals(app.app.getString(R.string.error_phone), String.valueOf(phone.getError()));
            fill(app, R.id.text_input_phone_number, "+37491000001");
            app.click(R.id.button_next);
            String taken = app.app.getString(R.string.phone_num_exists_error);
            app.await("mobile taken", () -> app.view(taken) != null);

            fill(app, R.id.text_input_phone_number, "+37493555888");
            app.click(R.id.button_next);
            app.await("form", () -> app.fragments().stream().anyMatch(f -> f instanceof PhoneRegistrationFragment && f.isResumed()));
            fill(app, R.id.text_email, "ani@example.test");
            fill(app, R.id.text_code, "Ani Hakobyan");
            fill(app, R.id.text_input_password, "Phone#2024");
            fill(app, R.id.text_input_repeat_password, "Phone#2024");
            app.click(R.id.text_input_birth_date);
            DatePickerDialog date = (DatePickerDialog) app.dialog();
            date.updateDate(1990, 2, 5);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.click(R.id.checkbox_terms);
            app.click(R.id.button_next);

            app.await(MainActivity.class);
            ObjectNode account = app.backend.state().accountByLogin("+37493555888");
            assertEquals("ani@example.test", account.path("email").asText());
            assertEquals("1990-03-05", account.path("birthDate").asText());
            assertEquals(account.path("id").asInt(), AppSession.getInstance().getUserData().getId());
            assertEquals(1, AuthJobsTest.accounts(app).length);
        }
    }

    /**
     * D4: in a product that has a new login verify its phone (no_verify_mobile, no skip), an unverified account is
     * led after login to its phone number; a code goes to it, a wrong code is refused, the sent one verifies the
     * phone on the server, and the closing prompt leads to the main screen.
     */
    @Test
    @Config(shadows = ProductFlags.class)
    public void verifyPhoneWithCodeAfterLogin() throws Exception {
        ProductFlags.FLAGS.put(R.bool.no_verify_mobile, true);
        ProductFlags.FLAGS.put(R.bool.show_skip_verify, false);
        try (AppDriver app = AppDriver.start()) {
            ObjectNode arman = app.backend.state().accountByLogin("arman7");
            app.launch();
            AuthJobsTest.login(app, "arman7", "arman1234");
            app.await("phone to verify", () -> app.view("+37491000011") != null);
            app.click(R.id.button_send_code);

            app.await("code screen", () -> app.view(R.id.code_input) != null);
            JsonNode sent = app.backend.state().data.path("auth").path("codes").path("501011");
            assertEquals("+37491000011", sent.path("sentTo").asText());
            String code = sent.path("code").asText();
            app.type(R.id.code_input, code.equals("000000") ? "111111" : "000000");
            app.click(R.id.button_close);
            app.await("wrong code", () -> app.view("The code is wrong or has expired") != null);
            assertFalse(arman.path("mobileVerified").asBoolean());

            app.type(R.id.code_input, code);
            app.click(R.id.button_close);
            app.await("prompt", () -> app.fragments().stream().anyMatch(f -> f instanceof VerifyPromptFragment && f.isResumed()));
            assertTrue(arman.path("mobileVerified").asBoolean());
            app.fragments().stream().filter(f -> f instanceof VerifyPromptFragment).findFirst().get()
                    .requireView().findViewById(R.id.button_close).performClick();
            app.await(MainActivity.class);
            assertEquals("arman7", AppSession.getInstance().getUserData().getUsername());
        }
    }

    /** The SMS-DELIVER PDU (GSM 7-bit, alphanumeric sender) that the radio hands to the SMS_RECEIVED broadcast. */
    static byte[] smsPdu(String from, String body) throws Exception {
        Method pack = Class.forName("com.android.internal.telephony.GsmAlphabet").getMethod("stringToGsm7BitPacked", String.class);
        byte[] sender = (byte[]) pack.invoke(null, from);
        byte[] text = (byte[]) pack.invoke(null, body);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(new byte[]{0x00, 0x04, (byte) ((sender[0] * 7 + 3) / 4), (byte) 0xD0});
        pdu.write(sender, 1, sender.length - 1);
        pdu.write(new byte[]{0x00, 0x00, 0x62, 0x21, 0x71, 0x21, 0x43, 0x65, 0x00});
        pdu.write(text);
        return pdu.toByteArray();
    }

    /**
     * D4 rule (SmsReceiver): on the code screen an SMS from another sender is ignored; the provider's SMS fills its
     * first number in as the code and leads to the closing prompt.
     */
    @Test
    @Config(shadows = ProductFlags.class)
    public void codeSmsFillsVerificationCode() throws Exception {
        ProductFlags.FLAGS.put(R.bool.no_verify_mobile, true);
        ProductFlags.FLAGS.put(R.bool.show_skip_verify, false);
        try (AppDriver app = AppDriver.start()) {
            shadowOf(app.app).grantPermissions(Manifest.permission.RECEIVE_SMS);
            app.launch();
            AuthJobsTest.login(app, "arman7", "arman1234");
            app.await("phone to verify", () -> app.view("+37491000011") != null);
            app.click(R.id.button_send_code);
            app.await("code screen", () -> app.view(R.id.code_input) != null);
            String code = app.backend.state().data.path("auth").path("codes").path("501011").path("code").asText();

            String sender = app.app.getString(R.string.sms_provider_key);
            Intent other = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", new Object[]{smsPdu("Promo", "Win 500 today")});
            app.app.sendBroadcast(other);
            app.idle(300);
            assertEquals("", ((TextView) app.view(R.id.code_input)).getText().toString());
            app.app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                    .putExtra("pdus", new Object[]{smsPdu(sender, "Your code " + code + ", valid 10 minutes")}));
            app.await("prompt", () -> app.fragments().stream().anyMatch(f -> f instanceof VerifyPromptFragment && f.isResumed()));
            assertEquals(code, ((TextView) app.current().findViewById(R.id.code_input)).getText().toString());
        }
    }
}
