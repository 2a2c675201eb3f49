/*
 * Profile, notification, support and lottery endpoints of the stand-in for the app's backend: the
 * push-notification inbox (pages, filter, mark read), the push token and opened-push state, call-back
 * requests, the responsible-gaming bet/loss summary, the CUPIS identification (status, INN lookup,
 * validation, birth date), unseen lottery wins and the jackpot list. Seed: stubs/profile-data.json,
 * kept under "profile" in BackendState; every answer is computed from the request and that state,
 * which the requests change in memory.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class ProfileRoutes {

    private static final int ERR_PHONE = 3001;
    private static final int ERR_CALL_TIME = 3002;
    private static final int ERR_PERSON = 3003;
    private static final int ERR_DOCUMENT = 3004;

    private ProfileRoutes() {
    }

    static void install(BackendServer server) throws IOException {
        BackendState s = server.state();
        ObjectNode seed = (ObjectNode) BackendServer.JSON.readTree(new File(BackendServer.dataFile().getParentFile(), "profile-data.json"));
        for (JsonNode n : seed.path("notifications")) {
            ((ObjectNode) n).put("date", LocalDateTime.now().minusMinutes(n.path("minutesAgo").asInt()).format(BackendState.DATE_TIME));
        }
        for (JsonNode b : seed.path("bets")) {
            ((ObjectNode) b).put("date", LocalDate.now().minusDays(b.path("daysAgo").asInt()).toString());
        }
        seed.putArray("callRequests");
        seed.putArray("pushStates");
        s.data.set("profile", seed);
        // legacy platform, anonymous client (ClientId, and ClientToken when the user has a platform session)
        server.route("POST", "Client/GetPushNotificationsByClient", c -> PaymentRoutes.withClient(s, c, a -> BackendState.ok(notifications(s, a, c.json()))));
        server.route("POST", "Client/UpdatePushNotificationsToRead", c -> PaymentRoutes.withClient(s, c, a -> BackendState.ok(markRead(s, a, c.json()))));
        server.route("POST", "Client/UpdatePushNotificationState", c -> PaymentRoutes.withClient(s, c, a -> BackendState.ok(pushState(s, a, c.json()))));
        server.route("POST", "Client/UpdateClientAppData", c -> PaymentRoutes.withClient(s, c, a -> BackendState.ok(appData(a, c.json()))));
        server.route("POST", "Client/CreateCallRequest", c -> PaymentRoutes.withClient(s, c, a -> callRequest(s, a, c.json())));
        server.route("GET", "Client/GetClientBetNetLosAmount", c -> PaymentRoutes.withClient(s, c, a -> BackendState.ok(betLoss(s, a))));
        server.route("POST", "Client/CheckClientCupisStatus", c -> PaymentRoutes.withClient(s, c, a -> BackendState.ok(clientStatus(s, a))));
        server.route("POST", "Client/GetClientInn", c -> PaymentRoutes.withClient(s, c, a -> inn(s, c.json())));
        server.route("POST", "Client/ValidateClientCupis", c -> PaymentRoutes.withClient(s, c, a -> identify(s, a, c.json())));
        server.route("POST", "Client/EditClientBirthdate", c -> PaymentRoutes.withClient(s, c, a -> BackendState.ok(birthDate(a, c.json()))));
        // web API (AccountService, bearer token)
        server.route("GET", "AccountService/LotteryUnseenPopups", c -> PaymentRoutes.withBearer(s, c, a -> BackendState.ok(unseenLotteries(s, a))));
        server.route("POST", "AccountService/SetLotteryPopupSeen", c -> PaymentRoutes.withBearer(s, c, a -> BackendState.ok(lotterySeen(s, a, c.json()))));
        server.route("GET", "AccountService/getJackpotDetails", c -> Reply.json(BackendState.ok(jackpots(s, c))));
        // the general config's superTotoWin URL: win texts by win type
        server.route("GET", "supertoto/win", c -> Reply.json(s.data.path("profile").path("superTotoWin")));
    }

    private static List<ObjectNode> own(BackendState s, String list, ObjectNode a) {
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode n : s.data.path("profile").path(list)) {
            if (n.path("accountId").asInt() == a.path("id").asInt()) found.add((ObjectNode) n);
        }
        return found;
    }

    /**
     * NotificationHistoryModel: the account's notifications, newest first, of type State (all when
     * absent) and dated FromDate..ToDate (days, inclusive), page PageIndex (from 1) of PageSize;
     * TotalUnread counts all unread ones of the account.
     */
    private static synchronized ObjectNode notifications(BackendState s, ObjectNode a, JsonNode body) {
        List<ObjectNode> mine = own(s, "notifications", a);
        mine.sort((x, y) -> y.path("date").asText().compareTo(x.path("date").asText()));
        String from = body.path("FromDate").asText(""), to = body.path("ToDate").asText("");
        List<ObjectNode> matching = new ArrayList<>();
        int unread = 0;
        for (ObjectNode n : mine) {
            if (!n.path("read").asBoolean()) unread++;
            String day = n.path("date").asText().substring(0, 10);
            if ((body.path("State").isNumber() && n.path("type").asInt() != body.path("State").asInt())
                    || (!from.isEmpty() && day.compareTo(from.substring(0, 10)) < 0)
                    || (!to.isEmpty() && day.compareTo(to.substring(0, 10)) > 0)) continue;
            matching.add(n);
        }
        int size = Math.max(1, body.path("PageSize").asInt(10)), page = Math.max(1, body.path("PageIndex").asInt(1));
        ObjectNode out = BackendServer.JSON.createObjectNode();
        out.put("TotalUnread", unread);
        ArrayNode items = out.putArray("Notifications");
        for (ObjectNode n : matching.subList(Math.min(matching.size(), (page - 1) * size), Math.min(matching.size(), page * size))) {
            items.addObject().put("Id", n.path("id").asInt()).put("Title", n.path("title").asText())
                    .put("Body", n.path("body").asText()).put("UpdateDate", n.path("date").asText())
                    .put("Status", n.path("read").asBoolean() ? 6 : 5).put("IsRead", n.path("read").asBoolean());
        }
        return out;
    }

    /** {IsAll: true} marks every notification of the account read, {NotificationId} that one; true when one changed. */
    private static synchronized boolean markRead(BackendState s, ObjectNode a, JsonNode body) {
        boolean all = body.path("IsAll").asBoolean(), changed = false;
        for (ObjectNode n : own(s, "notifications", a)) {
            if ((all || n.path("id").asInt() == body.path("NotificationId").asInt()) && !n.path("read").asBoolean()) {
                n.put("read", true);
                changed = true;
            }
        }
        return changed;
    }

    /** A push the user opened (State 6 = opened): recorded, and its inbox entry counts as read. */
    private static synchronized boolean pushState(BackendState s, ObjectNode a, JsonNode body) {
        ((ArrayNode) s.data.path("profile").path("pushStates")).addObject().put("accountId", a.path("id").asInt())
                .put("notificationId", body.path("NotificationId").asText()).put("state", body.path("State").asInt());
        if (body.path("State").asInt() == 6) {
            for (ObjectNode n : own(s, "notifications", a)) {
                if (n.path("id").asText().equals(body.path("NotificationId").asText())) n.put("read", true);
            }
        }
        return true;
    }

    /** The device's push token, stored on the account. */
    private static synchronized boolean appData(ObjectNode a, JsonNode body) {
        a.put("pushToken", body.path("PushToken").asText(null));
        return true;
    }

    /** CreateCallPayload: a phone of 5 to 21 digits after an optional "+", a call time not before the request's; answers the request id. */
    private static synchronized ObjectNode callRequest(BackendState s, ObjectNode a, JsonNode body) {
        String phone = body.path("PhoneNumber").asText("");
        String create = body.path("CreateTime").asText(""), desired = body.path("DesiredCallTime").asText("");
        if (!phone.matches("\\+?\\d{5,21}")) return BackendState.error(ERR_PHONE, "Invalid phone number");
        if (desired.isEmpty() || desired.compareTo(create) < 0) return BackendState.error(ERR_CALL_TIME, "Invalid call time");
        ArrayNode requests = (ArrayNode) s.data.path("profile").path("callRequests");
        ObjectNode r = requests.addObject().put("id", requests.size()).put("accountId", a.path("id").asInt());
        r.put("phone", phone).put("from", create).put("to", desired).put("message", body.path("Message").asText(""));
        return BackendState.ok(r.path("id").asInt());
    }

    /** ClientBetLossResponse: stakes and wins of the account's bets in the current month and in total. */
    private static ObjectNode betLoss(BackendState s, ObjectNode a) {
        String month = LocalDate.now().toString().substring(0, 7);
        double monthBet = 0, monthWin = 0, bet = 0, win = 0;
        for (ObjectNode b : own(s, "bets", a)) {
            bet += b.path("amount").asDouble();
            win += b.path("win").asDouble();
            if (b.path("date").asText().startsWith(month)) {
                monthBet += b.path("amount").asDouble();
                monthWin += b.path("win").asDouble();
            }
        }
        ObjectNode n = BackendServer.JSON.createObjectNode();
        return n.put("CalendarBetAmount", monthBet).put("CalendarWinAmount", monthWin).put("TotalBetAmount", bet).put("TotalWinAmount", win);
    }

    /** ClientStatusResponse of the account; an account without a record is unidentified (0) and asked to identify. */
    private static ObjectNode clientStatus(BackendState s, ObjectNode a) {
        JsonNode c = s.data.path("profile").path("clients").path(a.path("id").asText());
        ObjectNode n = BackendServer.JSON.createObjectNode();
        return n.put("Status", c.path("cupisStatus").asInt(0)).put("ShowIdentificationForm", c.path("showIdentificationForm").asBoolean(c.isMissingNode()));
    }

    /** The CUPIS register's person with the InnPayload's names, birth day and passport series and number, or null. */
    private static JsonNode person(BackendState s, JsonNode p) {
        for (JsonNode n : s.data.path("profile").path("cupisPersons")) {
            if (n.path("firstName").asText().equalsIgnoreCase(p.path("ClientFirstName").asText().trim())
                    && n.path("lastName").asText().equalsIgnoreCase(p.path("ClientLastName").asText().trim())
                    && p.path("ClientBirthDate").asText().startsWith(n.path("birthDate").asText())
                    && n.path("seria").asText().equals(p.path("ClientSeria").asText())
                    && n.path("number").asText().equals(p.path("ClientNumber").asText())) return n;
        }
        return null;
    }

    /** GetClientInn: the INN the register holds for the person; error 3003 for an unknown person. */
    private static ObjectNode inn(BackendState s, JsonNode payload) {
        JsonNode n = person(s, payload);
        return n == null ? BackendState.error(ERR_PERSON, "Person not found") : BackendState.ok(n.path("inn").asText());
    }

    /**
     * ValidateClientCupis: the person's INN or SNILS as the register holds it identifies the account
     * (status 3, no form); error 3003 / 3004 for an unknown person or a wrong document number.
     */
    private static synchronized ObjectNode identify(BackendState s, ObjectNode a, JsonNode payload) {
        JsonNode n = person(s, payload);
        if (n == null) return BackendState.error(ERR_PERSON, "Person not found");
        boolean byInn = payload.hasNonNull("ClientInn");
        if (!n.path(byInn ? "inn" : "snils").asText().equals(payload.path(byInn ? "ClientInn" : "ClientSnils").asText())) {
            return BackendState.error(ERR_DOCUMENT, "Document number does not match");
        }
        ObjectNode clients = (ObjectNode) s.data.path("profile").path("clients");
        clients.putObject(a.path("id").asText()).put("cupisStatus", 3).put("showIdentificationForm", false);
        return BackendState.ok(true);
    }

    /** EditClientBirthdate: the account's birth date becomes BirthDate (a day); false without one. */
    private static synchronized boolean birthDate(ObjectNode a, JsonNode body) {
        String day = body.path("BirthDate").asText();
        if (!day.matches("\\d{4}-\\d{2}-\\d{2}.*")) return false;
        a.put("birthDate", day.substring(0, 10) + "T00:00:00");
        return true;
    }

    /** LotteryUnseenResponse list: the account's lottery wins not yet marked seen. */
    private static synchronized ArrayNode unseenLotteries(BackendState s, ObjectNode a) {
        ArrayNode out = BackendServer.JSON.createArrayNode();
        for (ObjectNode p : own(s, "lotteryPopups", a)) {
            if (!p.path("seen").asBoolean()) {
                out.addObject().put("LotteryHistoryId", p.path("id").asInt()).put("WinTypeID", p.path("winTypeId").asInt())
                        .put("IsJackpot", p.path("jackpot").asBoolean());
            }
        }
        return out;
    }

    /** LotteryPopupSeen {LotteryHistoryId}: that win of the account is seen; false when it has none such. */
    private static synchronized boolean lotterySeen(BackendState s, ObjectNode a, JsonNode body) {
        for (ObjectNode p : own(s, "lotteryPopups", a)) {
            if (p.path("id").asInt() == body.path("LotteryHistoryId").asInt()) {
                p.put("seen", true);
                return true;
            }
        }
        return false;
    }

    /** JackpotResponse list of the partner, named in language langId (the default language's name otherwise). */
    private static Object jackpots(BackendState s, Call c) {
        ArrayNode out = BackendServer.JSON.createArrayNode();
        if (!String.valueOf(s.partnerId()).equals(c.query.get("partnerId"))) return out;
        for (JsonNode j : s.data.path("profile").path("jackpots")) {
            JsonNode names = j.path("names");
            out.addObject().put("id", j.path("id").asInt()).put("name", names.path(String.valueOf(c.query.get("langId"))).asText(names.path("1").asText()));
        }
        return out;
    }
}
