/*
 * Account endpoints of the stand-in for the app's backend beyond the login itself: the balance the
 * app polls after a login (which also tells it that the session is gone), captchas, password
 * recovery (code sent to phone or e-mail, then a new password), password change and registration.
 * Seed: stubs/auth-data.json (translations of the error keys these answers use); each answer is
 * computed from the request and BackendState. Captchas and sent codes are kept under the state's
 * "auth" node, where tests read what the user would read off the image or the SMS.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;
import backend.BackendState.Kind;
import backend.BackendState.Token;

import com.fasterxml.jackson.databind.JsonNode;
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

    static final int ERR_CAPTCHA = 2001;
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
        server.route("POST", "AccountService/GetUserBalance", c -> userBalance(s, c));
        server.route("GET", "settings", c -> Reply.json(captcha(s)));
        server.route("POST", "account/password/recovery-token", c -> recoveryToken(s, c));
        server.route("POST", "account/password/reset", c -> resetPassword(s, c));
        server.route("POST", "account/password/change", c -> changePassword(s, c));
    }

    /** Balance of the web-API token's account; a dead token gets ERROR_NOT_LOGGED_IN, as the app's poll reads it. */
    private static Reply userBalance(BackendState s, Call c) {
        Token t = s.token(c.bearer(), Kind.ACCESS);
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
    private static Reply changePassword(BackendState s, Call c) {
        Token t = s.token(c.bearer(), Kind.ACCESS);
        if (t == null) return Reply.empty(401);
        JsonNode body = c.json();
        ObjectNode a = s.account(t.accountId);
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
}
