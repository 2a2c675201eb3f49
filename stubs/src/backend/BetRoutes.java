/*
 * Tournament endpoints of the stand-in for the app's backend beside the bet slip: the rebuy into a
 * running sport tournament (AccountService/GetRebuyInfo, TournamentRebuy). Seed: stubs/bet-data.json
 * (rebuy terms per tournament), kept under "bet" in BackendState. Every answer is computed from the
 * request and that state: the most coins a rebuy takes are bounded by the account's balance, a rebuy
 * takes its coins times the rate from the balance and is kept in the state ("rebuys").
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;

final class BetRoutes {

    private BetRoutes() {
    }

    static void install(BackendServer server) throws IOException {
        BackendState s = server.state();
        s.data.set("bet", BackendServer.JSON.readTree(new File(BackendServer.dataFile().getParentFile(), "bet-data.json")));
        s.data.withArray("rebuys");
        server.route("POST", "AccountService/GetRebuyInfo", c -> PaymentRoutes.withBearer(s, c, a -> rebuyInfo(s, a, c)));
        server.route("POST", "AccountService/TournamentRebuy", c -> PaymentRoutes.withBearer(s, c, a -> rebuy(s, a, c)));
    }

    /** The rebuy terms of a running tournament, or null when it takes no rebuy. */
    private static JsonNode terms(BackendState s, int tournamentId) {
        for (JsonNode t : s.data.path("sportsSeed").path("sportTournaments")) {
            if (t.path("tournamentId").asInt() == tournamentId && t.path("endInDays").asInt() >= 0) {
                JsonNode terms = s.data.path("bet").path("rebuy").path(String.valueOf(tournamentId));
                return terms.isMissingNode() ? null : terms;
            }
        }
        return null;
    }

    /**
     * SportTournamentRebuyInfo (not wrapped) of the tournament "id": the rate, the least coins and the
     * most the balance pays for, and their money values. The account's rebuy goes to that tournament.
     */
    private static Object rebuyInfo(BackendState s, ObjectNode a, Call c) {
        int tournamentId = c.json().path("id").asInt();
        JsonNode t = terms(s, tournamentId);
        if (t == null) return Reply.empty(404);
        double rate = t.path("convertRate").asDouble();
        int max = (int) Math.min(t.path("maxCoins").asInt(), Math.floor(s.available(a) / rate));
        s.data.with("bet").with("rebuyAsked").put(a.path("id").asText(), tournamentId);
        ObjectNode info = BackendServer.JSON.createObjectNode();
        info.put("convertRate", rate);
        info.put("minCoins", t.path("minCoins").asInt());
        info.put("maxCoins", max);
        info.put("minCoinsAmount", t.path("minCoins").asInt() * rate);
        info.put("maxCoinsAmount", max * rate);
        return info;
    }

    /** Buys "coins" in the tournament last asked about: refused (400) outside its terms or the balance. */
    private static Object rebuy(BackendState s, ObjectNode a, Call c) {
        JsonNode asked = s.data.path("bet").path("rebuyAsked").path(a.path("id").asText());
        JsonNode t = asked.isMissingNode() ? null : terms(s, asked.asInt());
        double coins = c.json().path("coins").asDouble();
        if (t == null || coins < t.path("minCoins").asInt() || coins > t.path("maxCoins").asInt()) return Reply.empty(400);
        double amount = coins * t.path("convertRate").asDouble();
        synchronized (s) {
            if (amount > s.available(a)) return Reply.empty(400);
            double fromUnused = Math.min(amount, a.path("unusedMoney").asDouble());
            s.adjust(a, "unusedMoney", -fromUnused);
            s.adjust(a, "usedMoney", -(amount - fromUnused));
            s.data.withArray("rebuys").addObject().put("accountId", a.path("id").asInt()).put("tournamentId", asked.asInt())
                    .put("coins", coins).put("amount", amount).put("date", LocalDateTime.now().format(BackendState.DATE_TIME));
        }
        return BackendState.ok(true);
    }
}
