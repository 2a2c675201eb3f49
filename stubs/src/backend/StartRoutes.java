/*
 * Endpoints of the stand-in for the app's backend that the start path and the login reach: the
 * general config, the static content (translations), the token URL (password, client_credentials
 * and refresh grants), the logins of both platforms, profile, user settings, balance and the game
 * launch whose product token becomes the web API token. Each answer is computed from the request
 * and BackendState.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;
import backend.BackendState.Kind;
import backend.BackendState.Token;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

final class StartRoutes {

    private static final int ERR_SESSION = 6;
    private static final int ERR_CREDENTIALS = 1002;
    private static final int ERR_BLOCKED = 1003;

    private StartRoutes() {
    }

    static void install(BackendServer server) {
        BackendState s = server.state();
        server.route("GET", "config/general.json", c -> Reply.json(generalConfig(s, c.base, server.sockets().base())));
        server.route("GET", "CommonService/GetJs", c -> staticContent(s, c));
        server.route("POST", "connect/token", c -> token(s, c));
        // legacy platform (ClientService / GameLaunchService, PascalCase envelopes)
        server.route("POST", "Client/Login", c -> partnerLogin(s, c));
        // the app asks for the profile with ClientId alone when its user data holds no platform session
        server.route("POST", "Client/GetProfile", c -> PaymentRoutes.withClient(s, c, a -> BackendState.ok(userData(s, a, c.header("clienttoken")))));
        server.route("GET", "Client/GetClientBalance", c -> withSession(s, c, a -> BackendState.ok(clientBalance(s, a))));
        server.route("POST", "Product/LaunchGameReal", c -> launchGameReal(s, c));
        // web API (AccountService) with the bearer token of the UT URL
        server.route("POST", "AccountService/GetUserSettings", c -> BackendServer.withBearer(s, c, a -> BackendState.ok(settings(a))));
        // new platform (camelCase models)
        server.route("POST", "product/launch", c -> BackendServer.withBearer(s, c, a -> gameLaunch(s, a, c.base, true)));
        server.route("GET", "account/profile", c -> BackendServer.withBearer(s, c, a -> userInfo(s, a)));
        server.route("GET", "account/balance", c -> BackendServer.withBearer(s, c, a -> balance(s, a)));
    }

    /** Platform call identified by the ClientToken header (and ClientId when sent); else error 6. */
    private static Reply withSession(BackendState s, Call c, BackendServer.AccountReply r) throws Exception {
        Token t = s.token(c.header("clienttoken"), Kind.SESSION);
        String clientId = c.header("clientid");
        if (t == null || (clientId != null && !clientId.equals(String.valueOf(t.accountId)))) {
            return Reply.json(BackendState.error(ERR_SESSION, "Session expired"));
        }
        return Reply.json(r.answer(s.account(t.accountId)));
    }

    static ObjectNode generalConfig(BackendState s, String base, String socketBase) {
        ObjectNode n = s.data.path("config").deepCopy();
        n.set("languages", s.data.path("languages"));
        ObjectNode u = n.putObject("urls");
        u.put("platformUrl", base + "platform/");
        u.put("webApiUrl", base + "webapi/");
        u.put("webApiUT", base + "ut/connect/token");
        u.put("webSocketUrl", socketBase + "ws/feed");
        u.put("jackpotUrl", socketBase + "ws/jackpot");
        u.put("imageUrl", base + "images/");
        u.put("origin", base + "site/");
        u.put("originSport", base + "sport/");
        u.put("liveScore", base + "livescore?partnerId=%d&currencyId=%d&lang=%s");
        u.put("paymentUrl", base + "payment/");
        u.put("cashOutMethodsUrl", base + "payment/cashout-methods");
        u.put("withdrawalMethodsUrl", base + "payment/withdrawal-methods");
        u.put("rulesUrl", base + "rules/");
        u.put("superTotoWin", base + "supertoto/win");
        return n;
    }

    /** Translations of the asked language over those of the default one; unknown partner 404. */
    private static Reply staticContent(BackendState s, Call c) {
        if (!String.valueOf(s.partnerId()).equals(c.query.get("partnerId"))) return Reply.empty(404);
        String fallback = "en";
        for (JsonNode l : s.data.path("languages")) {
            if (l.path("isDefault").asBoolean()) fallback = l.path("iso").asText();
        }
        JsonNode all = s.data.path("staticContent");
        ObjectNode merged = all.path(fallback).isObject() ? all.path(fallback).deepCopy() : BackendServer.JSON.createObjectNode();
        String lang = c.query.get("language");
        if (lang != null && all.path(lang.toLowerCase()).isObject()) merged.setAll((ObjectNode) all.path(lang.toLowerCase()));
        return Reply.json(merged);
    }

    /**
     * The token URL. password: user name / e-mail / phone and password, refused in a 200 body
     * (error, error_description, and code/message/errors) as AuthenticationState reads it.
     * client_credentials: client_id = partner id, client_secret = an unused product token.
     * refresh_token: a live refresh token, which is used up. Those two refuse with 400 and the
     * translation key as body, which the app translates and shows.
     */
    private static Reply token(BackendState s, Call c) {
        Map<String, String> f = c.form();
        String grant = String.valueOf(f.get("grant_type"));
        switch (grant) {
            case "password": {
                String login = f.containsKey("username") ? f.get("username") : f.get("login");
                ObjectNode a = s.accountByLogin(login);
                if (a == null || !a.path("password").asText().equals(f.get("password"))) {
                    return Reply.json(oauthError(ERR_CREDENTIALS, "invalid_grant", "Incorrect login or password"));
                }
                if (a.path("blocked").asBoolean()) {
                    return Reply.json(oauthError(ERR_BLOCKED, "invalid_grant", "LOGIN_LOCKED_USER_BLOKED"));
                }
                s.recordLogin(a);
                return Reply.json(tokenPair(s, a.path("id").asInt()));
            }
            case "client_credentials": {
                Token product = s.token(f.get("client_secret"), Kind.PRODUCT);
                if (product == null || !String.valueOf(s.partnerId()).equals(f.get("client_id"))) {
                    return Reply.text(400, "invalid_client");
                }
                s.revoke(product);
                return Reply.json(tokenPair(s, product.accountId));
            }
            case "refresh_token": {
                Token refresh = s.token(f.get("refresh_token"), Kind.REFRESH);
                if (refresh == null) return Reply.text(400, "invalid_grant");
                s.revoke(refresh);
                return Reply.json(tokenPair(s, refresh.accountId));
            }
            default:
                return Reply.text(400, "unsupported_grant_type");
        }
    }

    private static ObjectNode tokenPair(BackendState s, int accountId) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("access_token", s.issue(Kind.ACCESS, accountId).value);
        n.put("refresh_token", s.issue(Kind.REFRESH, accountId).value);
        n.put("token_type", "Bearer");
        n.put("expires_in", s.tokenLifetimeSeconds());
        n.put("scope", "offline_access");
        return n;
    }

    private static ObjectNode oauthError(int code, String error, String description) {
        ObjectNode n = BackendState.platformError(code, error, description);
        n.put("error", error);
        n.put("error_description", description);
        return n;
    }

    /** Client/Login: a new session token in UserData.Token; errors 1002 (credentials) and 1003 (blocked). */
    private static Reply partnerLogin(BackendState s, Call c) {
        JsonNode body = c.json();
        ObjectNode a = s.accountByLogin(body.path("Login").asText(null));
        if (a == null || !a.path("password").asText().equals(body.path("Password").asText(null))) {
            return Reply.json(BackendState.error(ERR_CREDENTIALS, "Incorrect login or password"));
        }
        if (a.path("blocked").asBoolean()) {
            return Reply.json(BackendState.error(ERR_BLOCKED, "LOGIN_LOCKED_USER_BLOKED"));
        }
        s.recordLogin(a);
        Token session = s.issue(Kind.SESSION, a.path("id").asInt());
        return Reply.json(BackendState.ok(userData(s, a, session.value)));
    }

    /** Product/LaunchGameReal: Token must be a live session of ClientId; answers a new product token. */
    private static Reply launchGameReal(BackendState s, Call c) {
        JsonNode body = c.json();
        Token session = s.token(body.path("Token").asText(null), Kind.SESSION);
        if (session == null || session.accountId != body.path("ClientId").asInt()) {
            return Reply.json(BackendState.error(ERR_SESSION, "Session expired"));
        }
        return Reply.json(BackendState.ok(gameLaunch(s, s.account(session.accountId), c.base, false)));
    }

    /** Launch data of the sport product with a fresh one-use product token (camelCase or PascalCase). */
    static ObjectNode gameLaunch(BackendState s, ObjectNode a, String base, boolean camel) {
        JsonNode product = s.find("products", 1);
        Token token = s.issue(Kind.PRODUCT, a.path("id").asInt());
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("Login", a.path("userName").asText());
        n.putNull("HardwareId");
        n.put("Isiframe", false);
        n.put("LaunchUrl", base + product.path("launchPath").asText() + "?token=" + token.value);
        n.put("ProductId", product.path("id").asInt());
        n.put("ProductToken", token.value);
        n.putNull("RedirectToPage");
        n.put("ServerUrl", base);
        n.put("SessionContext", Integer.toHexString(token.value.hashCode()));
        return camel ? camelCase(n) : n;
    }

    /** UserData (PascalCase) of an account; token is the session token it is answered with. */
    static ObjectNode userData(BackendState s, ObjectNode a, String token) {
        JsonNode currency = s.currency(a);
        JsonNode country = s.find("countries", a.path("countryId").asInt());
        JsonNode city = s.find("cities", a.path("cityId").asInt());
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("Id", a.path("id").asInt());
        n.put("PartnerId", s.partnerId());
        n.put("Token", token);
        n.putNull("GameToken");
        n.put("UserName", a.path("userName").asText());
        n.put("FullName", a.path("firstName").asText() + " " + a.path("lastName").asText());
        n.set("FirstName", a.path("firstName"));
        n.set("LastName", a.path("lastName"));
        n.set("Email", a.path("email"));
        n.set("MobileNumber", a.path("mobileNumber"));
        n.set("SecondaryPhone", a.path("mobileNumber"));
        n.set("BirthDate", a.path("birthDate"));
        int gender = a.path("gender").asInt();
        if (gender == 0) n.putNull("Gender"); else n.put("Gender", gender == 2);
        n.set("Address", a.path("address"));
        n.set("ZipCode", a.path("zipCode"));
        n.put("CountryId", a.path("countryId").asInt());
        n.put("CityId", a.path("cityId").asInt());
        n.put("Country", country == null ? null : country.path("name").asText());
        n.put("City", city == null ? null : city.path("name").asText());
        n.put("RegisteredCountryCode", country == null ? null : country.path("code").asText());
        n.set("LanguageIsoCode", a.path("languageIsoCode"));
        n.put("DocumentType", a.path("documentType").asInt());
        n.put("ReferralId", a.path("referralId").asInt());
        n.put("CurrencyShortName", currency == null ? null : currency.path("code").asText());
        n.put("CurrencySymbol", currency == null ? null : currency.path("symbol").asText());
        n.put("CurrencyRounding", currency == null ? 0 : currency.path("rounding").asInt());
        n.put("SportId", a.path("id").asInt());
        n.put("SportCasinoUniqueID", a.path("sportCasinoUniqueId").asInt());
        n.put("AccountCode", a.path("sportCasinoUniqueId").asText()); // the code the user pays in with at a terminal
        n.set("LastLoginDate", a.path("lastLoginDate"));
        n.put("IsEmailVerified", a.path("emailVerified").asBoolean());
        n.put("IsMobileVerified", a.path("mobileVerified").asBoolean());
        n.put("IsDocumentVerified", a.path("documentVerified").asBoolean());
        n.put("IsVerifiedInBetshop", a.path("verifiedInBetshop").asBoolean());
        n.put("IsPasswordChangeRequired", a.path("passwordChangeRequired").asBoolean());
        n.set("UserSettings", settings(a));
        ObjectNode b = n.putObject("UserBalanceDetails");
        b.put("Balance", s.available(a));
        b.put("BonusBalance", a.path("bonusBalance").asDouble());
        b.put("TournamentBalance", a.path("tournamentBalance").asDouble());
        return n;
    }

    /** profile.UserInfo (camelCase) of the new platform. */
    static ObjectNode userInfo(BackendState s, ObjectNode a) {
        JsonNode currency = s.currency(a);
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("id", a.path("id").asInt());
        n.set("userName", a.path("userName"));
        for (String f : new String[]{"email", "mobileNumber", "firstName", "lastName", "birthDate", "address",
                "zipCode", "languageIsoCode", "lastLoginDate", "referralId", "documentType"}) {
            n.set(f, a.path(f).isMissingNode() ? null : a.path(f));
        }
        n.putNull("secondLastName");
        n.put("gender", a.path("gender").asInt());
        n.put("countryId", a.path("countryId").asInt());
        n.put("cityId", a.path("cityId").asInt());
        n.put("currency", currency == null ? null : currency.path("code").asText());
        n.put("partnerId", s.partnerId());
        n.put("documentVerified", a.path("documentVerified").asBoolean());
        n.put("emailVerified", a.path("emailVerified").asBoolean());
        n.put("mobileVerified", a.path("mobileVerified").asBoolean());
        n.put("sportCasinoUniqueId", a.path("sportCasinoUniqueId").asInt());
        return n;
    }

    /** UserSettings: the account's flags with its id as UserID. */
    static ObjectNode settings(ObjectNode a) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("UserID", a.path("id").asInt());
        n.setAll((ObjectNode) a.path("settings").deepCopy());
        return n;
    }

    /** ClientBalance: available = type 1 (unused) + type 2 (used); withdrawable = used. */
    static ObjectNode clientBalance(BackendState s, ObjectNode a) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("AvailableBalance", s.available(a));
        n.put("WithdrawalBalance", a.path("usedMoney").asDouble());
        n.put("BonusBalance", a.path("bonusBalance").asDouble());
        ArrayNode balances = n.putArray("Balances");
        balances.addObject().put("TypeId", 1).put("Balance", a.path("unusedMoney").asDouble());
        balances.addObject().put("TypeId", 2).put("Balance", a.path("usedMoney").asDouble());
        return n;
    }

    /** wallet.BalanceResponse (camelCase) of the new platform, computed as clientBalance. */
    static ObjectNode balance(BackendState s, ObjectNode a) {
        ObjectNode n = camelCase(clientBalance(s, a));
        ArrayNode balances = n.putArray("balances");
        for (JsonNode b : clientBalance(s, a).path("Balances")) balances.add(camelCase((ObjectNode) b));
        return n;
    }

    /** Same object with the first letter of each top-level name lower-cased. */
    static ObjectNode camelCase(ObjectNode pascal) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        for (Iterator<Map.Entry<String, JsonNode>> it = pascal.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            n.set(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        return n;
    }
}
