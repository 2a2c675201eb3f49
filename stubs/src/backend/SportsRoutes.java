/*
 * Sports and betting endpoints of the stand-in for the app's backend: MatchFeedService (super tips,
 * search, top events, live calendar, results), BettingService (max bet, place a bet) and the
 * tournament / bet race pages of AccountService. Sports, championships, matches and stakes are the
 * feed's seed (backend-data.json, shared with SportsFeed); stubs/sports-data.json adds betting
 * rules, expert picks, results and tournaments. Answers are computed from the request and the state.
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
import java.time.LocalDateTime;

final class SportsRoutes {

    static final int ERR_MIN_STAKE = 2001, ERR_BALANCE = 2002, ERR_ODDS = 2003, ERR_STAKE = 2004, ERR_EMPTY = 2005;

    private SportsRoutes() {
    }

    interface Answer {
        Object answer(ObjectNode account) throws Exception;
    }

    static void install(BackendServer server) throws IOException {
        BackendState s = server.state();
        JsonNode seed = BackendServer.JSON.readTree(new File(BackendServer.dataFile().getParentFile(), "sports-data.json"));
        s.data.set("sportsSeed", seed);
        s.data.withArray("bets");
        seed.path("staticContent").fields().forEachRemaining(e -> s.data.with("staticContent").with(e.getKey()).setAll((ObjectNode) e.getValue()));
        server.route("POST", "BettingService/GetMaxBetAmount", c -> withBearer(s, c, a -> maxBet(s, a, c.json())));
        server.route("POST", "BettingService/MakeBet", c -> withBearer(s, c, a -> makeBet(s, a, c.json())));
    }

    /** Call identified by a valid bearer access token; else 401 so the app's authenticator runs. */
    static Reply withBearer(BackendState s, Call c, Answer r) throws Exception {
        Token t = s.token(c.bearer(), Kind.ACCESS);
        return t == null ? Reply.empty(401) : Reply.json(r.answer(s.account(t.accountId)));
    }

    /** The seed stake of that id with its match and market ("stake", "match", "market"), or null. */
    static ObjectNode findStake(BackendState s, long stakeId) {
        for (JsonNode m : s.data.path("matches")) {
            for (JsonNode market : m.path("markets")) {
                for (JsonNode st : market.path("stakes")) {
                    if (st.path("id").asLong() != stakeId) continue;
                    ObjectNode n = BackendServer.JSON.createObjectNode();
                    n.set("stake", st);
                    n.set("match", m);
                    n.set("market", market);
                    return n;
                }
            }
        }
        return null;
    }

    /** Single bets (type 0): each stake's singleBetAmount; else the one amount of the bet type. */
    private static double[] amounts(JsonNode slip) {
        JsonNode stakes = slip.path("stakesList");
        double[] amounts = new double[stakes.size()];
        for (int i = 0; i < amounts.length; i++) {
            amounts[i] = slip.path("currentBetType").asInt() == 0 ? stakes.path(i).path("singleBetAmount").asDouble()
                    : slip.path("currentOdd").asDouble();
        }
        return amounts;
    }

    /**
     * The highest amount the slip allows: the configured maximum, the balance and, for the stake
     * with the highest odds, the maximum win divided by its odds.
     */
    private static ObjectNode maxBet(BackendState s, ObjectNode a, JsonNode slip) {
        JsonNode rules = s.data.path("sportsSeed").path("betting");
        double max = Math.min(rules.path("maxStake").asDouble(), s.available(a));
        for (JsonNode st : slip.path("stakesList")) {
            ObjectNode found = findStake(s, st.path("id").asLong());
            if (found == null) return BackendState.error(ERR_STAKE, "Selection not available");
            max = Math.min(max, Math.floor(rules.path("maxWin").asDouble() / found.path("stake").path("factor").asDouble()));
        }
        return slip.path("stakesList").size() == 0 ? BackendState.error(ERR_EMPTY, "Empty slip") : BackendState.ok(max);
    }

    /**
     * Places the slip: every stake must still exist at the sent factor (a changed factor is taken
     * only when odd changes are accepted, or higher ones when only those are), every amount must
     * reach the minimum and their sum the balance. The sum is taken from unused money first, then
     * used money, and the bet is stored. winMultipliedFactor offers Double-Double when a stake's
     * odds reach the configured factor.
     */
    private static ObjectNode makeBet(BackendState s, ObjectNode a, JsonNode slip) {
        JsonNode rules = s.data.path("sportsSeed").path("betting");
        JsonNode stakes = slip.path("stakesList");
        if (stakes.size() == 0) return BackendState.error(ERR_EMPTY, "Empty slip");
        double[] amounts = amounts(slip);
        double total = 0, possibleWin = 0, topFactor = 0;
        ArrayNode placed = BackendServer.JSON.createArrayNode();
        for (int i = 0; i < stakes.size(); i++) {
            JsonNode sent = stakes.path(i);
            ObjectNode found = findStake(s, sent.path("id").asLong());
            if (found == null) return BackendState.error(ERR_STAKE, "Selection not available");
            double factor = found.path("stake").path("factor").asDouble();
            double sentFactor = sent.path("factor").asDouble();
            boolean accepted = factor == sentFactor || slip.path("acceptOddChanges").asBoolean()
                    || (slip.path("acceptHigherOddsChanges").asBoolean() && factor > sentFactor);
            if (!accepted) return BackendState.error(ERR_ODDS, "Odds changed");
            if (amounts[i] < rules.path("minStake").asDouble()) return BackendState.error(ERR_MIN_STAKE, "Below minimum");
            total += amounts[i];
            possibleWin += amounts[i] * factor;
            topFactor = Math.max(topFactor, factor);
            placed.addObject().put("stakeId", sent.path("id").asLong()).put("matchId", found.path("match").path("id").asInt())
                    .put("factor", factor).put("amount", amounts[i]);
        }
        synchronized (s) {
            if (total > s.available(a)) return BackendState.error(ERR_BALANCE, "Insufficient balance");
            double fromUnused = Math.min(total, a.path("unusedMoney").asDouble());
            s.adjust(a, "unusedMoney", -fromUnused);
            s.adjust(a, "usedMoney", -(total - fromUnused));
            ArrayNode bets = s.data.withArray("bets");
            ObjectNode bet = bets.addObject();
            bet.put("orderNumber", String.valueOf(7000000 + bets.size()));
            bet.put("accountId", a.path("id").asInt());
            bet.put("betType", slip.path("currentBetType").asInt());
            bet.put("amount", total);
            bet.put("possibleWin", Math.round(possibleWin * 100) / 100.0);
            bet.put("date", LocalDateTime.now().format(BackendState.DATE_TIME));
            bet.set("stakes", placed);
        }
        JsonNode dd = rules.path("doubleDouble");
        ObjectNode result = BackendServer.JSON.createObjectNode();
        result.put("winMultipliedFactor", topFactor >= dd.path("minFactor").asDouble() ? dd.path("factor").asInt() : 0);
        return BackendState.ok(result);
    }
}
