/*
 * Profile, notification, support and lottery endpoints of the stand-in for the app's backend: the
 * push-notification inbox (pages, filter, mark read), the push token and opened-push state, call-back
 * requests, the responsible-gaming bet/loss summary, identity documents (list, upload), the CUPIS
 * identification (status, INN lookup, validation, birth date), unseen lottery wins, release notes, the
 * rules pages, the jackpot list and the Super Toto pictures (plain placeholders). Seed: stubs/profile-data.json, kept under "profile" in
 * BackendState; every answer is computed from the request and that state, which the requests change
 * in memory.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        for (JsonNode d : seed.path("documents")) {
            ((ObjectNode) d).put("creationTime", LocalDateTime.now().minusDays(d.path("daysAgo").asInt()).format(BackendState.DATE_TIME));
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
        // new platform (bearer token): identity documents
        server.route("GET", "account/documents", c -> BackendServer.withBearer(s, c, a -> documents(s, a)));
        server.route("POST", "account/documents", c -> BackendServer.withBearer(s, c, a -> upload(s, a, c)));
        // web API (AccountService, bearer token)
        server.route("GET", "AccountService/LotteryUnseenPopups", c -> BackendServer.withBearer(s, c, a -> BackendState.ok(unseenLotteries(s, a))));
        server.route("POST", "AccountService/SetLotteryPopupSeen", c -> BackendServer.withBearer(s, c, a -> BackendState.ok(lotterySeen(s, a, c.json()))));
        server.route("GET", "AccountService/getJackpotDetails", c -> Reply.json(BackendState.ok(jackpots(s, c))));
        // the app's what's-new address (relative to the web API): release notes of the partner
        server.route("GET", "whats-new/" + s.partnerId(), c -> Reply.json(releaseNotes(s, c.query.get("lang"))));
        // rules pages under the general config's rulesUrl, in the language asked for
        s.data.path("profile").path("rulesPages").fieldNames().forEachRemaining(page ->
                server.route("GET", "rules/" + page, c -> rulesPage(s, page, c.query.get("lang"))));
        // the general config's superTotoWin URL: win texts by win type
        server.route("GET", "supertoto/win", c -> Reply.json(s.data.path("profile").path("superTotoWin")));
        // Super Toto pictures under the config's imageUrl, one per win type (type 1: jackpot and x10)
        s.data.path("profile").path("superTotoWin").fieldNames().forEachRemaining(type -> {
            for (String name : type.equals("1") ? new String[]{"jackpot", "x10"} : new String[]{type}) {
                server.route("GET", "images/super_toto/super_toto_" + name + ".png", c -> Reply.square((name.hashCode() & 0xff) / 255f, 64));
            }
        });
    }

    private static List<ObjectNode> own(BackendState s, String list, ObjectNode a) {
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode n : s.data.path("profile").path(list)) {
            if (n.path("accountId").asInt() == a.path("id").asInt()) found.add((ObjectNode) n);
        }
        return found;
    }

    /**
     * NotificationHistoryModel: the account's notifications, newest first, of status State (all when
     * absent: 2 unread, 6 read) and dated FromDate..ToDate (days, inclusive), page PageIndex (from 1) of PageSize;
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
            if ((body.path("State").isNumber() && status(n) != body.path("State").asInt())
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
                    .put("Status", status(n)).put("IsRead", n.path("read").asBoolean());
        }
        return out;
    }

    /** Status of a notification: 6 read, 2 unread. */
    private static int status(JsonNode n) {
        return n.path("read").asBoolean() ? 6 : 2;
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

    /** UploadStatusInfo list: the account's identity documents, oldest first. */
    private static synchronized ArrayNode documents(BackendState s, ObjectNode a) {
        ArrayNode out = BackendServer.JSON.createArrayNode();
        for (ObjectNode d : own(s, "documents", a)) {
            out.addObject().put("documentTypeId", d.path("documentTypeId").asInt()).put("documentType", d.path("documentTypeId").asInt())
                    .put("documentName", d.path("documentName").asText()).put("status", d.path("status").asInt())
                    .put("creationTime", d.path("creationTime").asText());
        }
        return out;
    }

    /**
     * Multipart upload (parts Files, DocumentTypeId, Category): each file becomes a document of the
     * account waiting for review (status 1); 400 without a non-empty file.
     */
    private static synchronized Reply upload(BackendState s, ObjectNode a, Call c) {
        String type = String.valueOf(c.header("content-type"));
        if (!type.contains("boundary=")) return Reply.empty(400);
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        String typeId = "0";
        List<String[]> files = new ArrayList<>();
        for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (head.contains("name=\"DocumentTypeId\"")) typeId = content.trim();
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (head.contains("name=\"Files\"") && file.find() && !content.isEmpty()) files.add(new String[]{file.group(1), String.valueOf(content.length())});
        }
        if (files.isEmpty()) return Reply.empty(400);
        ArrayNode documents = (ArrayNode) s.data.path("profile").path("documents");
        for (String[] f : files) {
            documents.addObject().put("accountId", a.path("id").asInt()).put("documentTypeId", typeId.matches("\\d{1,9}") ? Integer.parseInt(typeId) : 0)
                    .put("documentName", f[0]).put("size", Integer.parseInt(f[1])).put("status", 1)
                    .put("creationTime", LocalDateTime.now().format(BackendState.DATE_TIME));
        }
        return Reply.empty(200);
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

    /** The field (iso, id) of the default language. */
    private static String defaultLanguage(BackendState s, String field) {
        for (JsonNode l : s.data.path("languages")) {
            if (l.path("isDefault").asBoolean()) return l.path(field).asText();
        }
        return "";
    }

    /** ReleaseNoteData list: the notes in language lang (the default language's when it has none), newest version first. */
    private static ArrayNode releaseNotes(BackendState s, String lang) {
        List<JsonNode> notes = new ArrayList<>();
        for (String l : new String[]{String.valueOf(lang), defaultLanguage(s, "iso")}) {
            for (JsonNode n : s.data.path("profile").path("releaseNotes")) {
                if (n.path("lang").asText().equalsIgnoreCase(l)) notes.add(n);
            }
            if (!notes.isEmpty()) break;
        }
        notes.sort((x, y) -> y.path("version").asText().compareTo(x.path("version").asText()));
        return BackendServer.JSON.valueToTree(notes);
    }

    /** An HTML rules page in language lang (the default language's text when it has none). */
    private static Reply rulesPage(BackendState s, String page, String lang) {
        JsonNode texts = s.data.path("profile").path("rulesPages").path(page);
        String text = texts.path(String.valueOf(lang).toLowerCase()).asText(texts.path(defaultLanguage(s, "iso")).asText());
        return new Reply(200, "text/html; charset=utf-8", ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** JackpotResponse list of the partner, named in language langId (the default language's name otherwise). */
    private static Object jackpots(BackendState s, Call c) {
        ArrayNode out = BackendServer.JSON.createArrayNode();
        if (!String.valueOf(s.partnerId()).equals(c.query.get("partnerId"))) return out;
        for (JsonNode j : s.data.path("profile").path("jackpots")) {
            JsonNode names = j.path("names");
            out.addObject().put("id", j.path("id").asInt()).put("name", names.path(String.valueOf(c.query.get("langId"))).asText(names.path(defaultLanguage(s, "id")).asText()));
        }
        return out;
    }
}
