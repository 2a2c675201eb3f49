/*
 * Payment endpoints of the stand-in for the app's backend: the cashier's payment systems and their
 * form configs, deposits, withdrawals, the payment-request history and its cancel, the user's
 * bonuses and transfers to a friend. Seed: stubs/payment-data.json (payment systems, forms, requests
 * and bonuses per account), kept under "payment" in BackendState; every answer is computed from the
 * request and that state, and deposits / withdrawals / cancels / transfers move the accounts' money
 * fields in memory.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;
import backend.BackendState.Kind;
import backend.BackendState.Token;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PaymentRoutes {

    private static final int PENDING = 1;
    private static final int APPROVED = 2;
    private static final int CANCELLED = 5;
    private static final String[] STATUS = {"Unknown", "Pending", "Approved", "Paid", "Rejected", "Cancelled"};
    private static final int ERR_AMOUNT = 4001;
    private static final int ERR_LOW_MONEY = 4002;
    private static final int ERR_NOT_CANCELABLE = 4003;
    private static final int ERR_NOT_FOUND = 4004;

    private PaymentRoutes() {
    }

    static void install(BackendServer server) throws IOException {
        BackendState s = server.state();
        ObjectNode seed = (ObjectNode) BackendServer.JSON.readTree(new File(BackendServer.dataFile().getParentFile(), "payment-data.json"));
        // Seeded requests carry daysAgo; they get a date relative to today.
        for (JsonNode r : seed.path("requests")) {
            ((ObjectNode) r).put("date", LocalDateTime.now().minusDays(r.path("daysAgo").asInt()).format(BackendState.DATE_TIME));
        }
        seed.path("staticContent").fields().forEachRemaining(e -> s.data.with("staticContent").with(e.getKey()).setAll((ObjectNode) e.getValue()));
        s.data.set("payment", seed);
        installDeposits(server, s);
        // new platform (bearer token)
        server.route("GET", "payment/systems", c -> BackendServer.withBearer(s, c, a -> paymentSystems(s, c)));
        server.route("POST", "payment/deposit", c -> BackendServer.withBearer(s, c, a -> deposit(s, a, c)));
        server.route("POST", "payment/withdrawal", c -> BackendServer.withBearer(s, c, a -> withdrawal(s, a, c)));
        server.route("GET", "payment/deposits", c -> BackendServer.withBearer(s, c, a -> transactions(s, a, c)));
        server.route("GET", "payment/page", c -> paymentPage(s, c));
        // form configs at the general config's cashOutMethodsUrl / withdrawalMethodsUrl
        server.route("GET", "payment/cashout-methods", c -> Reply.json(forms(s, "depositForms")));
        server.route("GET", "payment/withdrawal-methods", c -> Reply.json(forms(s, "withdrawalForms")));
        // logos of the payment systems (imageUrl of the general config)
        for (JsonNode p : seed.path("systems")) {
            int id = p.path("paymentSystemId").asInt();
            server.route("GET", "images/payment/fund_p_" + id + ".png", c -> Reply.square(id * 0.13f, 48));
            server.route("GET", "images/payment/fund_" + id + ".png", c -> Reply.square(id * 0.13f, 48));
        }
        // legacy platform (anonymous client: ClientId, ClientToken when the user has a platform session)
        server.route("POST", "Payments/CancelPaymentRequest", c -> withClient(s, c, a -> cancel(s, a, c)));
        server.route("GET", "Client/GetClientSymbolBasedOnCriteriabyExchanger", c -> withClient(s, c, a -> BackendState.ok(exchangers(s, a))));
        // web API (AccountService, bearer token)
        server.route("POST", "AccountService/GetUserBonusesList", c -> BackendServer.withBearer(s, c, a -> BackendState.ok(bonuses(s, a, c.json()))));
        server.route("POST", "AccountService/CancelUserBonus", c -> BackendServer.withBearer(s, c, a -> cancelBonus(s, a, c.json())));
        server.route("POST", "AccountService/Tranfer2Friend", c -> BackendServer.withBearer(s, c, a -> transferToFriend(s, a, c.json())));
        installWithdrawalService(server, s);
    }

    /** PaymentService (bearer token): the withdrawal screen used when no general config could be read. */
    private static void installWithdrawalService(BackendServer server, BackendState s) {
        server.route("POST", "PaymentService/GetWithdrawableBalance", c -> BackendServer.withBearer(s, c, a -> BackendState.ok(
                BackendServer.JSON.createObjectNode().put("UsedBalance", a.path("usedMoney").asDouble()).put("UnUsedBalance", a.path("unusedMoney").asDouble()))));
        server.route("POST", "PaymentService/ProcessWithdrawal", c -> BackendServer.withBearer(s, c, a -> processWithdrawal(s, a, c.json())));
    }

    /**
     * ProcessWithdrawal {PaymentSystem, Amount, UnusedBalanceAmount, ...}: within the method's limits;
     * UnusedBalanceAmount leaves the unused money, the rest the used money; the request stays pending.
     */
    private static synchronized ObjectNode processWithdrawal(BackendState s, ObjectNode a, JsonNode body) {
        JsonNode system = system(s, body.path("PaymentSystem").asInt());
        double amount = body.path("Amount").asDouble();
        double unused = body.path("UnusedBalanceAmount").asDouble();
        if (system == null) return BackendState.error(ERR_NOT_FOUND, "Unknown payment method");
        if (outOfLimits(system, amount)) {
            return BackendState.error(ERR_AMOUNT, "The amount is out of the method's limits");
        }
        if (unused > a.path("unusedMoney").asDouble() || amount - unused > a.path("usedMoney").asDouble()) {
            return BackendState.error(ERR_LOW_MONEY, "Not enough money to withdraw");
        }
        s.adjust(a, "unusedMoney", -unused);
        s.adjust(a, "usedMoney", unused - amount);
        addRequest(s, a, "withdrawal", system, amount, PENDING);
        return BackendState.ok(true);
    }

    /**
     * Anonymous-client call: a ClientToken must be a live session of ClientId; after a new-platform
     * login the app holds no platform session and sends ClientId alone. Unknown client: error 6.
     */
    static Reply withClient(BackendState s, Call c, BackendServer.AccountReply r) throws Exception {
        String clientId = String.valueOf(c.header("clientid"));
        Token t = s.token(c.header("clienttoken"), Kind.SESSION);
        ObjectNode a = clientId.matches("\\d+") ? s.account(Integer.parseInt(clientId)) : null;
        if (a == null || (c.header("clienttoken") != null && (t == null || t.accountId != a.path("id").asInt()))) {
            return Reply.json(BackendState.error(6, "Session expired"));
        }
        return Reply.of(r.answer(a));
    }

    private static JsonNode system(BackendState s, int id) {
        for (JsonNode p : s.data.path("payment").path("systems")) {
            if (p.path("paymentSystemId").asInt() == id) return p;
        }
        return null;
    }

    /** Whether the amount lies outside the method's minimum and maximum. */
    private static boolean outOfLimits(JsonNode system, double amount) {
        return amount < system.path("minAmount").asDouble() || amount > system.path("maxAmount").asDouble();
    }

    /** One group of payment systems (new platform); isMobile=true leaves out those not offered on mobile. */
    private static ObjectNode paymentSystems(BackendState s, Call c) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        ArrayNode systems = n.putArray("groups").addObject().putArray("paymentSystems");
        boolean mobile = Boolean.parseBoolean(c.query.get("isMobile"));
        for (JsonNode p : s.data.path("payment").path("systems")) {
            if (!mobile || p.path("mobile").asBoolean()) systems.add(p);
        }
        return n;
    }

    /** PaymentData: {"Fields": {"<paymentSystemId>": [fields]}} of the deposit or withdrawal forms. */
    private static ObjectNode forms(BackendState s, String kind) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.set("Fields", s.data.path("payment").path(kind));
        return n;
    }

    private static synchronized ObjectNode addRequest(BackendState s, ObjectNode a, String kind, JsonNode system, double amount, int status) {
        ArrayNode requests = (ArrayNode) s.data.path("payment").path("requests");
        int id = 1;
        for (JsonNode r : requests) id = Math.max(id, r.path("id").asInt() + 1);
        ObjectNode r = requests.addObject();
        r.put("id", id).put("accountId", a.path("id").asInt()).put("kind", kind)
                .put("paymentSystemId", system.path("paymentSystemId").asInt()).put("amount", amount)
                .put("partnerStatus", status).put("date", LocalDateTime.now().format(BackendState.DATE_TIME));
        return r;
    }

    /** The amount of a form body, or -1 when it is missing or no number. */
    private static double amount(JsonNode body) {
        JsonNode v = body.path("amount");
        try {
            return v.isNumber() ? v.asDouble() : Double.parseDouble(v.asText());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * payment/deposit {paymentMethodId, amount, ...}: a deposit request within the method's limits.
     * A method without a provider page ("instant") is approved at once and credited to the unused
     * money, answered with ""; else the request stays pending and the answer is its payment page.
     */
    private static synchronized Object deposit(BackendState s, ObjectNode a, Call c) {
        JsonNode body = c.json();
        JsonNode system = system(s, body.path("paymentMethodId").asInt());
        double amount = amount(body);
        if (system == null) return Reply.json(400, BackendState.platformError(ERR_NOT_FOUND, "PaymentSystemNotFound", "Unknown payment method"));
        if (outOfLimits(system, amount)) {
            return Reply.json(400, BackendState.platformError(ERR_AMOUNT, "WrongAmount", "The amount is out of the method's limits"));
        }
        boolean instant = system.path("instant").asBoolean();
        ObjectNode r = addRequest(s, a, "deposit", system, amount, instant ? APPROVED : PENDING);
        if (instant) s.adjust(a, "unusedMoney", amount);
        return instant ? "" : c.base + "payment/page?requestId=" + r.path("id").asInt();
    }

    /** The deposit calls of the screens opened while no general config could be read (web API, bearer token). */
    private static void installDeposits(BackendServer server, BackendState s) {
        server.route("POST", "PaymentService/GetUserAttachedCards", c -> BackendServer.withBearer(s, c, a -> BackendState.ok(cards(s, a))));
        server.route("POST", "PaymentService/MakeDepositPayment", c -> BackendServer.withBearer(s, c, a -> legacyDeposit(s, a, system(s, c.json().path("PaymentType").asInt()), c.json())));
        server.route("POST", "PaymentService/MakeTellCellPayment", c -> BackendServer.withBearer(s, c, a -> legacyDeposit(s, a, systemNamed(s, "TellCell"), c.json())));
        server.route("POST", "AccountService/MakePayment", c -> BackendServer.withBearer(s, c, a -> cardDeposit(s, a, c.json())));
    }

    private static JsonNode systemNamed(BackendState s, String nameKey) {
        for (JsonNode p : s.data.path("payment").path("systems")) {
            if (p.path("nameKey").asText().equals(nameKey)) return p;
        }
        return null;
    }

    /** The account's saved bank cards: [{Id, Name}]. */
    private static ArrayNode cards(BackendState s, ObjectNode a) {
        ArrayNode list = BackendServer.JSON.createArrayNode();
        for (JsonNode card : s.data.path("payment").path("cards")) {
            if (card.path("accountId").asInt() == a.path("id").asInt()) list.addObject().put("Id", card.path("Id").asInt()).put("Name", card.path("Name").asText());
        }
        return list;
    }

    /**
     * MakeDepositPayment {Amount, PaymentType} / MakeTellCellPayment {Amount, Account}: a pending
     * request within the method's limits, answered with its id (the transaction the payment page
     * takes); else the error codes [code].
     */
    private static Object legacyDeposit(BackendState s, ObjectNode a, JsonNode system, JsonNode body) {
        double amount = body.path("Amount").asDouble();
        if (system == null) return List.of(ERR_NOT_FOUND);
        if (outOfLimits(system, amount)) return List.of(ERR_AMOUNT);
        return addRequest(s, a, "deposit", system, amount, PENDING).path("id").asInt();
    }

    /** MakePayment {Amount, PaymentType, CardId}: from one of the account's saved cards, approved and credited at once. */
    private static synchronized ObjectNode cardDeposit(BackendState s, ObjectNode a, JsonNode body) {
        JsonNode system = system(s, body.path("PaymentType").asInt());
        double amount = body.path("Amount").asDouble();
        boolean own = false;
        for (JsonNode card : cards(s, a)) own |= card.path("Id").asInt() == body.path("CardId").asInt();
        if (system == null || !own) return BackendState.error(ERR_NOT_FOUND, "No such card or payment method");
        if (outOfLimits(system, amount)) {
            return BackendState.error(ERR_AMOUNT, "The amount is out of the method's limits");
        }
        s.adjust(a, "unusedMoney", amount);
        return BackendState.ok(addRequest(s, a, "deposit", system, amount, APPROVED).path("id").asInt());
    }

    /** The provider page a pending deposit opens: the request's method, amount and status. */
    private static synchronized Reply paymentPage(BackendState s, Call c) {
        for (JsonNode r : s.data.path("payment").path("requests")) {
            if (String.valueOf(r.path("id").asInt()).equals(c.query.get("requestId"))) {
                JsonNode system = system(s, r.path("paymentSystemId").asInt());
                String html = "<html><body><h1>" + system.path("nameKey").asText() + "</h1><p>" + r.path("amount").asDouble()
                        + "</p><p>" + STATUS[r.path("partnerStatus").asInt()] + "</p></body></html>";
                return new Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return Reply.empty(404);
    }

    /**
     * payment/withdrawal {paymentMethodId, amount, ...}: within the method's limits and the
     * withdrawable (used) money, which it takes at once; the request stays pending. Answers "".
     */
    private static synchronized Object withdrawal(BackendState s, ObjectNode a, Call c) {
        JsonNode body = c.json();
        JsonNode system = system(s, body.path("paymentMethodId").asInt());
        double amount = amount(body);
        if (system == null) return Reply.json(400, BackendState.platformError(ERR_NOT_FOUND, "PaymentSystemNotFound", "Unknown payment method"));
        if (outOfLimits(system, amount)) {
            return Reply.json(400, BackendState.platformError(ERR_AMOUNT, "WrongAmount", "The amount is out of the method's limits"));
        }
        if (!s.adjust(a, "usedMoney", -amount)) {
            return Reply.json(400, BackendState.platformError(ERR_LOW_MONEY, "ERROR_LOW_MONEY", "Not enough money to withdraw"));
        }
        addRequest(s, a, "withdrawal", system, amount, PENDING);
        return "";
    }

    /**
     * payment/deposits?fromDate&toDate&skip&take: the account's payment requests (deposits and
     * withdrawals) dated within the range, newest first. fundId is the request's id, which the app
     * keeps as the request code it cancels by.
     */
    private static synchronized ObjectNode transactions(BackendState s, ObjectNode a, Call c) {
        LocalDate from = c.query.containsKey("fromDate") ? LocalDate.parse(c.query.get("fromDate")) : LocalDate.MIN;
        LocalDate to = c.query.containsKey("toDate") ? LocalDate.parse(c.query.get("toDate")) : LocalDate.MAX;
        int skip = Integer.parseInt(c.query.getOrDefault("skip", "0"));
        int take = Integer.parseInt(c.query.getOrDefault("take", "100"));
        ObjectNode n = BackendServer.JSON.createObjectNode();
        ArrayNode list = n.putArray("transactions");
        List<JsonNode> requests = new ArrayList<>();
        s.data.path("payment").path("requests").forEach(requests::add);
        requests.sort(Comparator.comparing((JsonNode r) -> r.path("date").asText()).thenComparing(r -> r.path("id").asInt()).reversed());
        for (JsonNode r : requests) {
            LocalDate day = LocalDateTime.parse(r.path("date").asText()).toLocalDate();
            if (r.path("accountId").asInt() != a.path("id").asInt() || day.isBefore(from) || day.isAfter(to)) continue;
            if (skip-- > 0) continue;
            if (list.size() == take) break;
            ObjectNode t = list.addObject();
            t.put("fundId", r.path("id").asInt());
            t.put("amount", r.path("amount").asDouble());
            t.put("status", STATUS[r.path("partnerStatus").asInt()]);
            t.put("partnerStatus", r.path("partnerStatus").asInt());
            t.put("paymentSystemId", r.path("paymentSystemId").asInt());
            t.put("paymentMethod", system(s, r.path("paymentSystemId").asInt()).path("nameKey").asText());
            t.put("kind", r.path("kind").asText());
            t.set("date", r.path("date"));
        }
        return n;
    }

    /**
     * Payments/CancelPaymentRequest (form RequestId): only the account's own pending request; a
     * withdrawal gives its money back to the withdrawable part.
     */
    private static synchronized ObjectNode cancel(BackendState s, ObjectNode a, Call c) {
        String id = c.form().get("RequestId");
        for (JsonNode r : s.data.path("payment").path("requests")) {
            if (String.valueOf(r.path("id").asInt()).equals(id) && r.path("accountId").asInt() == a.path("id").asInt()) {
                if (r.path("partnerStatus").asInt() != PENDING) return BackendState.error(ERR_NOT_CANCELABLE, "The request can no longer be cancelled");
                ((ObjectNode) r).put("partnerStatus", CANCELLED);
                if ("withdrawal".equals(r.path("kind").asText())) s.adjust(a, "usedMoney", r.path("amount").asDouble());
                return BackendState.ok(true);
            }
        }
        return BackendState.error(ERR_NOT_FOUND, "No such request");
    }

    /** ExchangerTypes: the exchanger tag of each payment system that has one, with the client's number there. */
    private static ArrayNode exchangers(BackendState s, ObjectNode a) {
        ArrayNode list = BackendServer.JSON.createArrayNode();
        for (JsonNode p : s.data.path("payment").path("systems")) {
            if (p.hasNonNull("exchangerTag")) {
                list.addObject().put("PaymentSystemId", p.path("paymentSystemId").asInt()).put("Tag", p.path("exchangerTag").asText())
                        .put("TagNumber", p.path("exchangerTag").asText() + "-" + a.path("id").asInt());
            }
        }
        return list;
    }

    /**
     * GetUserBonusesList {Period: days back, Type: status, 0 = all}: the account's bonuses, newest first,
     * each with its StartDate (daysAgo) and EndDate (validDays later).
     */
    private static synchronized ArrayNode bonuses(BackendState s, ObjectNode a, JsonNode body) {
        LocalDate from = LocalDate.now().minusDays(body.path("Period").asInt(1));
        int type = body.path("Type").asInt();
        ArrayNode list = BackendServer.JSON.createArrayNode();
        for (JsonNode b : s.data.path("payment").path("bonuses")) {
            if (b.path("UserId").asInt() == a.path("id").asInt() && (type == 0 || b.path("BonusStatus").asInt() == type)
                    && !LocalDate.now().minusDays(b.path("daysAgo").asInt()).isBefore(from)) {
                LocalDate start = LocalDate.now().minusDays(b.path("daysAgo").asInt());
                list.insert(0, ((ObjectNode) b.deepCopy()).put("StartDate", start.toString())
                        .put("EndDate", start.plusDays(b.path("validDays").asInt()).toString()));
            }
        }
        return list;
    }

    /** CancelUserBonus {BonusId}: an active bonus (status 1) of the account becomes cancelled (3). */
    private static synchronized ObjectNode cancelBonus(BackendState s, ObjectNode a, JsonNode body) {
        for (JsonNode b : s.data.path("payment").path("bonuses")) {
            if (b.path("BonusId").asInt() == body.path("BonusId").asInt() && b.path("UserId").asInt() == a.path("id").asInt()) {
                if (b.path("BonusStatus").asInt() != 1) return BackendState.error(ERR_NOT_CANCELABLE, "Only an active bonus can be cancelled");
                ((ObjectNode) b).put("BonusStatus", 3);
                return BackendState.ok(true);
            }
        }
        return BackendState.error(ERR_NOT_FOUND, "No such bonus");
    }

    /**
     * Tranfer2Friend {Amount, ToUserId, Email, TransferCode}: the friend is another account with that
     * e-mail and transfer code (its sportCasinoUniqueId, the code its drawer header shows). The
     * amount, at most the balance, leaves the unused money first, then the used money, and joins the
     * friend's unused money. Answers [the transfer's id].
     */
    private static synchronized ObjectNode transferToFriend(BackendState s, ObjectNode a, JsonNode body) {
        ObjectNode friend = s.account(body.path("ToUserId").asInt());
        double amount = body.path("Amount").asDouble();
        if (friend == null || friend == a || !friend.path("email").asText().equalsIgnoreCase(body.path("Email").asText())
                || !friend.path("sportCasinoUniqueId").asText().equals(body.path("TransferCode").asText())) {
            return BackendState.error(ERR_NOT_FOUND, "No account has this ID, e-mail and transfer code");
        }
        if (amount <= 0 || amount > s.available(a)) return BackendState.error(ERR_LOW_MONEY, "Not enough money for this transfer");
        double unused = Math.min(amount, a.path("unusedMoney").asDouble());
        s.adjust(a, "unusedMoney", -unused);
        s.adjust(a, "usedMoney", unused - amount);
        s.adjust(friend, "unusedMoney", amount);
        ArrayNode transfers = ((ObjectNode) s.data.path("payment")).withArray("transfers");
        transfers.addObject().put("id", transfers.size() + 1).put("from", a.path("id").asInt()).put("to", friend.path("id").asInt()).put("amount", amount);
        return BackendState.ok(List.of(transfers.size()));
    }
}
