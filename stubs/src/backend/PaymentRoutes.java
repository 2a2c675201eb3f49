/*
 * Payment endpoints of the stand-in for the app's backend (cashier, deposits, withdrawals, history,
 * transfers, bonuses). Seed: stubs/payment-data.json (payment systems, per-account transactions and
 * bonuses); each answer is computed from the request and that state, changed in memory only.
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

final class PaymentRoutes {

    private PaymentRoutes() {
    }

    static void install(BackendServer server) throws IOException {
        BackendState s = server.state();
        File dataFile = new File(BackendServer.dataFile().getParentFile(), "payment-data.json");
        s.data.set("payment", BackendServer.JSON.readTree(dataFile));
        server.route("GET", "payment/systems", c -> withBearer(s, c, a -> paymentSystems(s, c)));
    }

    /** Call identified by a valid bearer access token; else 401 so the app's authenticator runs. */
    static Reply withBearer(BackendState s, Call c, StartRoutes.AccountReply r) throws Exception {
        Token t = s.token(c.bearer(), Kind.ACCESS);
        return t == null ? Reply.empty(401) : Reply.json(r.answer(s.account(t.accountId)));
    }

    /** Platform call identified by the ClientToken header; else error 6. */
    static Reply withSession(BackendState s, Call c, StartRoutes.AccountReply r) throws Exception {
        Token t = s.token(c.header("clienttoken"), Kind.SESSION);
        return Reply.json(t == null ? BackendState.error(6, "Session expired") : r.answer(s.account(t.accountId)));
    }

    /** Groups of payment systems (new platform): mobile ones only when isMobile=true. */
    private static ObjectNode paymentSystems(BackendState s, Call c) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        ArrayNode groups = n.putArray("groups");
        boolean mobile = Boolean.parseBoolean(c.query.get("isMobile"));
        for (JsonNode g : s.data.path("payment").path("groups")) {
            ArrayNode systems = groups.addObject().put("name", g.path("name").asText()).putArray("paymentSystems");
            for (JsonNode p : g.path("paymentSystems")) {
                if (!mobile || p.path("mobile").asBoolean(true)) systems.add(p);
            }
        }
        return n;
    }
}
