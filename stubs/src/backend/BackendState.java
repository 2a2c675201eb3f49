/*
 * State of the stand-in for the app's backend: the seed (stubs/backend-data.json) kept as JSON
 * nodes, changed in memory by the endpoints, plus the tokens the server has issued. Nothing is
 * written back to the file.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class BackendState {

    /** Kinds of issued tokens. */
    public enum Kind {
        /** Platform session token of Client/Login, sent back as ClientToken / LaunchGame Token. */
        SESSION,
        /** One-use product token from a game launch, traded on the UT token URL. */
        PRODUCT,
        /** Bearer access token (password or client_credentials grant). */
        ACCESS,
        /** Refresh token paired with an access token. */
        REFRESH
    }

    public static final class Token {
        public final String value;
        public final Kind kind;
        public final int accountId;
        final long expiresAt;
        boolean revoked;

        Token(Kind kind, int accountId, long lifetimeMs) {
            this.value = UUID.randomUUID().toString().replace("-", "");
            this.kind = kind;
            this.accountId = accountId;
            this.expiresAt = System.currentTimeMillis() + lifetimeMs;
        }

        boolean valid() {
            return !revoked && System.currentTimeMillis() < expiresAt;
        }
    }

    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** The whole seed; sections other endpoints need (sports, matches ...) are read from here. */
    public final ObjectNode data;
    private final Map<String, Token> tokens = new HashMap<>();

    private BackendState(ObjectNode data) {
        this.data = data;
    }

    static BackendState load(File file) throws IOException {
        return new BackendState((ObjectNode) BackendServer.JSON.readTree(file));
    }

    public int partnerId() {
        return data.path("partnerId").asInt();
    }

    public long tokenLifetimeSeconds() {
        return data.path("tokenLifetimeSeconds").asLong(3600);
    }

    public synchronized ObjectNode account(int id) {
        for (JsonNode a : data.path("accounts")) {
            if (a.path("id").asInt() == id) return (ObjectNode) a;
        }
        return null;
    }

    /** The account whose user name, e-mail or mobile number equals login (case-insensitive). */
    public synchronized ObjectNode accountByLogin(String login) {
        if (login == null) return null;
        for (JsonNode a : data.path("accounts")) {
            for (String field : new String[]{"userName", "email", "mobileNumber"}) {
                String v = a.path(field).asText("");
                if (!v.isEmpty() && v.equalsIgnoreCase(login.trim())) return (ObjectNode) a;
            }
        }
        return null;
    }

    /** The element of a seed list whose "id" is id, or null. */
    public synchronized JsonNode find(String list, int id) {
        for (JsonNode n : data.path(list)) {
            if (n.path("id").asInt() == id) return n;
        }
        return null;
    }

    public synchronized Token issue(Kind kind, int accountId) {
        long lifetime = kind == Kind.ACCESS || kind == Kind.PRODUCT ? tokenLifetimeSeconds() * 1000L
                : 30L * 24 * 3600 * 1000;
        Token token = new Token(kind, accountId, lifetime);
        tokens.put(token.value, token);
        return token;
    }

    /** The valid token of that kind, or null. */
    public synchronized Token token(String value, Kind kind) {
        Token t = value == null ? null : tokens.get(value);
        return t != null && t.kind == kind && t.valid() ? t : null;
    }

    /** True when value is a token of that kind whose time ran out and that was not revoked, so it may be refreshed. */
    public synchronized boolean expired(String value, Kind kind) {
        Token t = value == null ? null : tokens.get(value);
        return t != null && t.kind == kind && !t.revoked && !t.valid();
    }

    public synchronized void revoke(Token token) {
        token.revoked = true;
    }

    /** Ends every session and token of the account (logout). */
    public synchronized void revokeAll(int accountId) {
        tokens.values().forEach(t -> { if (t.accountId == accountId) t.revoked = true; });
    }

    /** Records a login now and returns the previous login date (null for a first login). */
    public synchronized String recordLogin(ObjectNode account) {
        String previous = account.path("lastLoginDate").isNull() ? null : account.path("lastLoginDate").asText(null);
        account.put("lastLoginDate", LocalDateTime.now().format(DATE_TIME));
        return previous;
    }

    /** Balance type 1 (unused money) plus type 2 (used money, the withdrawable part). */
    public synchronized double available(ObjectNode account) {
        return account.path("unusedMoney").asDouble() + account.path("usedMoney").asDouble();
    }

    /** Adds delta to one money field (negative to take); false and no change when it would go below 0. */
    public synchronized boolean adjust(ObjectNode account, String field, double delta) {
        double next = account.path(field).asDouble() + delta;
        if (next < 0) return false;
        account.put(field, Math.round(next * 100) / 100.0);
        return true;
    }

    public JsonNode currency(ObjectNode account) {
        return find("currencies", account.path("currencyId").asInt());
    }

    // ---- reply envelopes ----

    /** ResponseData envelope (PascalCase) of the platform and web API; ResponseCode is what the guest interceptor reads. */
    public static ObjectNode ok(Object data) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.set("Data", BackendServer.JSON.valueToTree(data));
        n.put("IsSuccess", true);
        n.put("Result", 0);
        n.put("ResponseCode", 0);
        n.putNull("Message");
        n.putNull("Params");
        n.put("ErrorEntryKey", 0);
        n.putNull("ErrorMessageList");
        return n;
    }

    /** Error envelope: Result / ErrorEntryKey carry the code, Message the "ERROR_<code>" key of the static content. */
    public static ObjectNode error(int code, String text) {
        ObjectNode n = ok(null);
        n.put("IsSuccess", false);
        n.put("Result", code);
        n.put("ResponseCode", code);
        n.put("Message", "ERROR_" + code);
        n.put("ErrorEntryKey", code);
        n.put("ErrorMessageList", text);
        return n;
    }

    /** Error body of the new platform, as NewPlatHttpException / api.ApiResponse read it. */
    public static ObjectNode platformError(int code, String key, String message) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("code", code);
        n.put("result", code);
        n.put("message", message);
        ObjectNode e = n.putArray("errors").addObject();
        e.put("code", code);
        e.put("key", key);
        e.put("message", message);
        return n;
    }
}
