/*
 * Account endpoints of the stand-in for the app's backend beyond the login itself: the balance the
 * app polls after a login (which also tells it that the session is gone), captchas, password
 * recovery (code sent to phone or e-mail, then a new password), user-name recovery, password change,
 * the verification of phone and e-mail by a sent code, and registration (its country, currency and
 * city lists, the live check of user name, e-mail and mobile, the sign-up, and the two-step sign-up
 * with a mobile number, after which the app reads the account's country and city).
 * Seed: stubs/auth-data.json (translations of the error keys these answers use, document types, an
 * account whose phone is not verified); each answer is computed from the request and BackendState.
 * Captchas and sent codes are kept under the state's "auth" node, where tests read what the user
 * would read off the image or the SMS.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;
import backend.BackendState.Kind;
import backend.BackendState.Token;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class AuthRoutes {

    static final int ERR_CAPTCHA = 1011;
    static final int ERR_NO_ACCOUNT = 1004;
    static final int ERR_CODE = 1010;

    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthRoutes() {
    }

    static void install(BackendServer server) throws IOException {
        BackendState s = server.state();
        JsonNode seed = BackendServer.JSON.readTree(new File(BackendServer.dataFile().getParentFile(), "auth-data.json"));
        for (Iterator<Map.Entry<String, JsonNode>> it = seed.path("staticContent").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> lang = it.next();
            ((ObjectNode) s.data.with("staticContent").with(lang.getKey())).setAll((ObjectNode) lang.getValue());
        }
        ObjectNode auth = s.data.putObject("auth");
        auth.putObject("captchas");
        auth.putObject("codes");
        auth.set("documentTypes", seed.path("documentTypes"));
        ((ArrayNode) s.data.path("accounts")).addAll((ArrayNode) seed.path("accounts"));
        server.route("POST", "AccountService/GetUserBalance", c -> userBalance(s, c));
        server.route("GET", "settings", c -> Reply.json(captcha(s)));
        server.route("POST", "account/password/recovery-token", c -> recoveryToken(s, c));
        server.route("POST", "account/password/reset", c -> resetPassword(s, c));
        server.route("POST", "Client/ForgetUserName", c -> Reply.json(forgetUserName(s, c.json())));
        server.route("POST", "account/password/change", c -> BackendServer.withBearer(s, c, a -> changePassword(s, a, c)));
        // The app's phone screen posts the number to confirm-code, its e-mail screen the address to send-code.
        server.route("POST", "account/verification/send-code", c -> BackendServer.withBearer(s, c, a -> sendVerificationCode(s, a, c, "receiver")));
        server.route("POST", "account/verification/confirm-code", c -> BackendServer.withBearer(s, c, a -> sendVerificationCode(s, a, c, "code")));
        server.route("POST", "account/verification/phone", c -> BackendServer.withBearer(s, c, a -> verify(s, a, c, "mobileVerified")));
        server.route("POST", "account/verification/email", c -> BackendServer.withBearer(s, c, a -> verify(s, a, c, "emailVerified")));
        server.route("GET", "reference/countries", c -> Reply.json(countries(s)));
        server.route("GET", "reference/currencies", c -> Reply.json(currencies(s)));
        server.route("GET", "reference/cities", c -> Reply.json(cities(s, c.query.get("countryId"))));
        server.route("POST", "Client/ValidateUserParams", c -> Reply.json(validate(s, c.json())));
        server.route("POST", "account/register", c -> register(s, c.json()));
        server.route("POST", "Client/TwoStepRegistr", c -> Reply.json(twoStepRegister(s, c.json())));
        server.route("POST", "Client/GetCityAndCountryByClientId", c -> PaymentRoutes.withClient(s, c, a -> BackendState.ok(location(s, a))));
    }

    /**
     * Balance of the web-API token's account. A token whose time ran out gets 401, so the app's authenticator
     * refreshes it; one the server ended (revoked) gets ERROR_NOT_LOGGED_IN, as the app's poll reads it.
     */
    private static Reply userBalance(BackendState s, Call c) {
        Token t = s.token(c.bearer(), Kind.ACCESS);
        if (t == null && s.expired(c.bearer(), Kind.ACCESS)) return Reply.empty(401);
        if (t == null) {
            ObjectNode n = BackendState.error(401, "Not logged in");
            n.put("Message", "ERROR_NOT_LOGGED_IN");
            return Reply.json(n);
        }
        ObjectNode a = s.account(t.accountId);
        ObjectNode b = BackendServer.JSON.createObjectNode();
        b.put("Balance", s.available(a));
        b.put("BonusBalance", a.path("bonusBalance").asDouble());
        b.put("TournamentBalance", a.path("tournamentBalance").asDouble());
        return Reply.json(BackendState.ok(b));
    }

    /** A new captcha: five digits drawn on a PNG; its answer is kept under auth.captchas.<id>. */
    private static ObjectNode captcha(BackendState s) throws IOException {
        String id = UUID.randomUUID().toString();
        String text = String.format("%05d", RANDOM.nextInt(100000));
        synchronized (s) {
            ((ObjectNode) s.data.path("auth").path("captchas")).put(id, text);
        }
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(text, 14, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("id", id);
        n.put("image", Base64.getEncoder().encodeToString(png.toByteArray()));
        return n;
    }

    /** True when answer is the text of captcha id; a captcha answers once. */
    private static boolean solves(BackendState s, String id, String answer) {
        synchronized (s) {
            JsonNode expected = id == null ? null : ((ObjectNode) s.data.path("auth").path("captchas")).remove(id);
            return expected != null && expected.asText().equals(answer);
        }
    }

    /** The account of an e-mail or phone (and of the user name, when one is given). */
    private static ObjectNode accountOf(BackendState s, JsonNode body) {
        ObjectNode a = s.accountByLogin(body.path("EmailMob").asText(null));
        String user = body.path("UserName").asText("");
        return a != null && (user.isEmpty() || user.equalsIgnoreCase(a.path("userName").asText())) ? a : null;
    }

    /** Step one of the recovery: the captcha must be solved; a six-digit code is "sent" to the account. */
    private static Reply recoveryToken(BackendState s, Call c) {
        JsonNode body = c.json();
        if (!solves(s, body.path("CaptchaId").asText(null), body.path("Captcha").asText(null))) {
            return Reply.json(BackendState.error(ERR_CAPTCHA, "Wrong captcha"));
        }
        ObjectNode a = accountOf(s, body);
        if (a == null) return Reply.json(BackendState.error(ERR_NO_ACCOUNT, "No such account"));
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (s) {
            ((ObjectNode) s.data.path("auth").path("codes")).putObject(a.path("id").asText())
                    .put("code", code).put("sentTo", body.path("EmailMob").asText());
        }
        return Reply.json(BackendState.ok(null));
    }

    /** The user name of the account of an e-mail or phone is "sent" to it (kept under auth.userNamesSent.<e-mail or phone>). */
    private static ObjectNode forgetUserName(BackendState s, JsonNode body) {
        ObjectNode a = accountOf(s, body);
        if (a == null) return BackendState.error(ERR_NO_ACCOUNT, "No such account");
        synchronized (s) {
            s.data.with("auth").with("userNamesSent").put(body.path("EmailMob").asText(), a.path("userName").asText());
        }
        return BackendState.ok(null);
    }

    /** Step two: the code sent for the account sets its new password and ends its sessions. */
    private static Reply resetPassword(BackendState s, Call c) {
        JsonNode body = c.json();
        ObjectNode a = accountOf(s, body);
        String password = body.path("NewPassword").asText("");
        synchronized (s) {
            ObjectNode codes = (ObjectNode) s.data.path("auth").path("codes");
            JsonNode sent = a == null ? null : codes.get(a.path("id").asText());
            if (sent == null || !sent.path("code").asText().equals(body.path("RecoveryToken").asText()) || password.isEmpty()) {
                return Reply.json(BackendState.error(ERR_CODE, "Wrong code"));
            }
            codes.remove(a.path("id").asText());
            a.put("password", password);
        }
        s.revokeAll(a.path("id").asInt());
        return Reply.json(BackendState.ok(null));
    }

    /** Password change of the bearer's account: 400 unless the old password is right and new equals confirm. */
    private static Reply changePassword(BackendState s, ObjectNode a, Call c) {
        JsonNode body = c.json();
        String next = body.path("newPassword").asText("");
        synchronized (s) {
            if (!a.path("password").asText().equals(body.path("oldPassword").asText())
                    || next.isEmpty() || !next.equals(body.path("confirmPassword").asText())) {
                return Reply.json(400, BackendState.platformError(ERR_CODE, "invalid_password", "Wrong password"));
            }
            a.put("password", next);
        }
        return Reply.empty(200);
    }

    /** Country and city of the client's account, for the session user after a login. */
    private static ObjectNode location(BackendState s, ObjectNode a) {
        JsonNode country = s.find("countries", a.path("countryId").asInt());
        JsonNode city = s.find("cities", a.path("cityId").asInt());
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("Country", country == null ? null : country.path("name").asText());
        n.put("City", city == null ? null : city.path("name").asText());
        n.put("RegisteredCountry", country == null ? null : country.path("code").asText());
        return n;
    }

    /** A six-digit code "sent" to the bearer's own phone or e-mail named by field (kept under auth.codes.<id>). */
    private static Reply sendVerificationCode(BackendState s, ObjectNode a, Call c, String field) {
        String receiver = c.json().path(field).asText("");
        synchronized (s) {
            if (receiver.isEmpty() || s.accountByLogin(receiver) != a) {
                return Reply.json(400, BackendState.platformError(ERR_NO_ACCOUNT, "receiver", "Not this account's phone or e-mail"));
            }
            ((ObjectNode) s.data.path("auth").path("codes")).putObject(a.path("id").asText())
                    .put("code", String.format("%06d", RANDOM.nextInt(1000000))).put("sentTo", receiver);
        }
        return Reply.json(BackendServer.JSON.createObjectNode().put("code", 0).put("result", 0));
    }

    /** The code sent to the bearer's account marks its phone or e-mail (flag) verified; another code is ERR_CODE. */
    private static Reply verify(BackendState s, ObjectNode a, Call c, String flag) {
        synchronized (s) {
            ObjectNode codes = (ObjectNode) s.data.path("auth").path("codes");
            String id = a.path("id").asText();
            if (!codes.path(id).path("code").asText().equals(c.json().path("code").asText(null))) {
                return Reply.json(BackendState.platformError(ERR_CODE, "code", "Wrong code"));
            }
            codes.remove(id);
            a.put(flag, true);
        }
        return Reply.json(BackendServer.JSON.createObjectNode().put("code", 0).put("result", 0));
    }

    /** Countries of the seed; the one the config names is the default. The app derives the calling code from isoCode. */
    private static ObjectNode countries(BackendState s) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        ArrayNode list = n.putArray("countries");
        for (JsonNode c : s.data.path("countries")) {
            list.addObject().put("id", c.path("id").asInt()).put("name", c.path("name").asText())
                    .put("isoCode", c.path("code").asText())
                    .put("isDefault", c.path("id").asInt() == s.data.path("config").path("defaultCountry").asInt());
        }
        return n;
    }

    /** Currencies of the seed (the first is the default) and the document types accepted at registration. */
    private static ObjectNode currencies(BackendState s) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        ArrayNode list = n.putArray("currencies");
        for (JsonNode c : s.data.path("currencies")) {
            list.addObject().put("currency", c.path("code").asText()).put("text", c.path("symbol").asText())
                    .put("isDefault", list.size() == 0);
        }
        ObjectNode result = n.putObject("documentTypes").putObject("result").put("success", true);
        result.set("items", s.data.path("auth").path("documentTypes"));
        return n;
    }

    /** Cities of one country. */
    private static ArrayNode cities(BackendState s, String countryId) {
        ArrayNode list = BackendServer.JSON.createArrayNode();
        String code = "";
        for (JsonNode c : s.data.path("countries")) {
            if (c.path("id").asText().equals(countryId)) code = c.path("code").asText();
        }
        for (JsonNode c : s.data.path("cities")) {
            if (c.path("countryId").asText().equals(countryId)) {
                list.addObject().put("code", c.path("id").asInt()).put("name", c.path("name").asText()).put("countryCode", code);
            }
        }
        return list;
    }

    /** Keys of the registration rules the values break: 5 user name, 2 e-mail, 10 mobile taken, 143 unknown referral. */
    private static ArrayNode ruleErrors(BackendState s, String userName, String email, String mobile, String referral) {
        ArrayNode errors = BackendServer.JSON.createArrayNode();
        String[][] checks = {{userName, "5", "userName", "User name is taken"}, {email, "2", "email", "E-mail is taken"},
                {mobile, "10", "mobileNumber", "Mobile number is taken"}};
        for (String[] check : checks) {
            ObjectNode a = check[0] == null || check[0].isEmpty() ? null : s.accountByLogin(check[0]);
            if (a != null && check[0].equalsIgnoreCase(a.path(check[2]).asText())) {
                errors.addObject().put("Key", check[1]).put("Message", check[3]);
            }
        }
        if (referral != null && !referral.isEmpty() && (!referral.matches("\\d+") || s.account(Integer.parseInt(referral)) == null)) {
            errors.addObject().put("Key", "143").put("Message", "Unknown referral id");
        }
        return errors;
    }

    /** Client/ValidateUserParams: ResponseCode 1 and the broken rules in ErrorObject, else ResponseCode 0. */
    private static ObjectNode validate(BackendState s, JsonNode body) {
        ArrayNode errors = ruleErrors(s, body.path("UserName").asText(null), body.path("Email").asText(null),
                body.path("MobileNumber").asText(null), body.path("ReferralId").asText(null));
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("ResponseCode", errors.size() == 0 ? 0 : 1);
        n.put("Message", errors.size() == 0 ? null : errors.get(0).path("Message").asText());
        n.set("ErrorObject", errors);
        return n;
    }

    /**
     * account/register: the captcha must be solved, password equal its confirmation, and user name, e-mail and
     * mobile free; refusals are 400 with the rule codes. A new account logs in with its mobile number (or user name).
     */
    private static Reply register(BackendState s, JsonNode body) {
        String mobile = body.path("mobileNumber").asText("");
        String password = body.path("password").asText("");
        if (!solves(s, body.path("captchaId").asText(null), body.path("captchaCode").asText(null))) {
            return Reply.json(400, BackendState.platformError(ERR_CAPTCHA, "captcha", "Wrong captcha"));
        }
        if (mobile.isEmpty() || password.isEmpty() || !password.equals(body.path("confirmPassword").asText())) {
            return Reply.json(400, BackendState.platformError(1, "password", "Mobile number and matching passwords are required"));
        }
        synchronized (s) {
            ArrayNode broken = ruleErrors(s, body.path("userName").asText(null), body.path("email").asText(null), mobile,
                    body.path("referralId").isNull() ? null : body.path("referralId").asText(null));
            if (broken.size() > 0) {
                ObjectNode n = BackendState.platformError(broken.get(0).path("Key").asInt(), "rules", broken.get(0).path("Message").asText());
                ArrayNode errors = n.putArray("errors");
                for (JsonNode e : broken) errors.addObject().put("code", e.path("Key").asInt()).put("message", e.path("Message").asText());
                return Reply.json(400, n);
            }
            ObjectNode a = addAccount(s, body.path("userName").asText("").isEmpty() ? mobile : body.path("userName").asText(), mobile, password);
            for (String f : new String[]{"firstName", "lastName", "email", "birthDate", "address", "zipCode"}) {
                a.set(f, body.path(f).isMissingNode() ? null : body.path(f));
            }
            a.put("gender", body.path("gender").asInt());
            a.put("countryId", body.path("countryId").asInt());
            a.put("cityId", body.path("cityId").asInt());
            int currencyId = 0;
            for (JsonNode c : s.data.path("currencies")) {
                if (c.path("code").asText().equals(body.path("currencyId").asText())) currencyId = c.path("id").asInt();
            }
            a.put("currencyId", currencyId);
            a.put("languageIsoCode", body.path("languageId").asText("en"));
            a.set("documentType", body.path("documentType"));
            a.set("referralId", body.path("referralId").isMissingNode() ? null : body.path("referralId"));
        }
        return Reply.empty(200);
    }

    /** A new account with no money, nothing verified and the defaults of the seed's country and currency (the caller holds the state's lock). */
    private static ObjectNode addAccount(BackendState s, String userName, String mobile, String password) {
        int id = 0;
        for (JsonNode a : s.data.path("accounts")) id = Math.max(id, a.path("id").asInt());
        ObjectNode a = ((ArrayNode) s.data.path("accounts")).addObject();
        a.put("id", id + 1);
        a.put("userName", userName);
        a.put("password", password);
        a.put("mobileNumber", mobile);
        a.put("countryId", s.data.path("config").path("defaultCountry").asInt());
        a.put("currencyId", s.data.path("currencies").path(0).path("id").asInt());
        a.put("languageIsoCode", "en");
        a.put("sportCasinoUniqueId", 7000000 + id + 1);
        a.putNull("lastLoginDate");
        for (String f : new String[]{"documentVerified", "emailVerified", "mobileVerified", "verifiedInBetshop",
                "passwordChangeRequired", "blocked"}) {
            a.put(f, false);
        }
        a.put("unusedMoney", 0).put("usedMoney", 0).put("bonusBalance", 0).put("tournamentBalance", 0);
        a.putObject("settings");
        return a;
    }

    /**
     * Client/TwoStepRegistr: step one (mobile number alone) checks that the number is free; step two (with
     * e-mail and password) opens the account, which logs in with its mobile number. A taken e-mail is key 2.
     */
    private static ObjectNode twoStepRegister(BackendState s, JsonNode body) {
        String mobile = body.path("MobileNumber").asText("");
        String email = body.path("Email").asText("");
        String password = body.path("Password").asText("");
        ObjectNode verify = BackendServer.JSON.createObjectNode();
        synchronized (s) {
            ArrayNode broken = ruleErrors(s, null, email, mobile, null);
            if (mobile.isEmpty() || broken.size() > 0) {
                return BackendState.error(broken.size() == 0 ? 10 : broken.get(0).path("Key").asInt(), "Mobile number is taken");
            }
            if (email.isEmpty() && password.isEmpty()) {
                return BackendState.ok(verify.put("SuccessVerify", true).put("SuccessRegistr", false));
            }
            ObjectNode a = addAccount(s, mobile, mobile, password);
            a.put("email", email);
            a.put("birthDate", body.path("BirthDate").asText(null));
            a.put("promoCode", body.path("PromoCode").asText(null));
        }
        return BackendState.ok(verify.put("SuccessVerify", false).put("SuccessRegistr", true));
    }
}
