/*
 * Tournament endpoints of the stand-in for the app's backend beside the bet slip: the rebuy into a
 * running sport tournament (AccountService/GetRebuyInfo, TournamentRebuy) and the bet race (MivoLia)
 * tournaments (GetMivoLiaTournaments, GetMivoLiaTournamentLeaderboard). Seed: stubs/bet-data.json
 * (rebuy terms per tournament, bet races), kept under "bet" in BackendState. Every answer is computed
 * from the request and that state: the most coins a rebuy takes are bounded by the account's balance,
 * a rebuy takes its coins times the rate from the balance and is kept in the state ("rebuys"); a bet
 * race's leaderboard ranks its players by their points of the asked day (daily) or of the race so far
 * (final), plus each stand-in bet's possible win / 100 for its account, and gives each prize place its
 * player.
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BetRoutes {

    private static final DecimalFormat AMOUNT = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

    private BetRoutes() {
    }

    static void install(BackendServer server) throws IOException {
        BackendState s = server.state();
        s.data.set("bet", BackendServer.JSON.readTree(new File(BackendServer.dataFile().getParentFile(), "bet-data.json")));
        s.data.withArray("rebuys");
        server.route("POST", "AccountService/GetRebuyInfo", c -> BackendServer.withBearer(s, c, a -> rebuyInfo(s, a, c)));
        server.route("POST", "AccountService/TournamentRebuy", c -> BackendServer.withBearer(s, c, a -> rebuy(s, a, c)));
        server.route("GET", "AccountService/GetMivoLiaTournaments", c -> Reply.json(betRaces(s)));
        server.route("GET", "AccountService/GetMivoLiaTournamentLeaderboard", c -> Reply.json(betRaceLeaderboard(s, c)));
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

    /** MivoLiaTournamentsMainResponse: the running bet races with their first and last day. */
    private static ObjectNode betRaces(BackendState s) {
        ObjectNode main = BackendServer.JSON.createObjectNode();
        ArrayNode list = main.putArray("tournaments");
        LocalDate today = LocalDate.now();
        for (JsonNode r : s.data.path("bet").path("betRaces")) {
            if (r.path("endInDays").asInt() < 0) continue;
            list.addObject().put("id", r.path("id").asInt()).put("name", r.path("name").asText())
                    .put("startDate", today.minusDays(r.path("startDaysAgo").asInt()) + "T00:00:00")
                    .put("endDate", today.plusDays(r.path("endInDays").asInt()) + "T23:59:59");
        }
        return BackendState.ok(main);
    }

    /** MivoLiaLeaderboardResponse of the race on "reqdate": daily and final prize places with their players. */
    private static ObjectNode betRaceLeaderboard(BackendState s, Call c) {
        JsonNode race = null;
        for (JsonNode r : s.data.path("bet").path("betRaces")) {
            if (String.valueOf(r.path("id").asInt()).equals(c.query.get("tournamentId"))) race = r;
        }
        if (race == null) return BackendState.error(SportsRoutes.ERR_TOURNAMENT, "Unknown tournament");
        Token t = s.token(c.bearer(), Kind.ACCESS);
        String me = t == null ? null : s.account(t.accountId).path("sportCasinoUniqueId").asText();
        LocalDate today = LocalDate.now();
        LocalDate day = LocalDate.parse(c.query.get("reqdate").substring(0, 10));
        LocalDate first = today.minusDays(race.path("startDaysAgo").asInt());
        Map<String, Double> daily = new LinkedHashMap<>();
        Map<String, Double> whole = new LinkedHashMap<>();
        for (JsonNode p : race.path("players")) {
            String id = p.has("accountId") ? s.account(p.path("accountId").asInt()).path("sportCasinoUniqueId").asText() : p.path("userId").asText();
            p.path("points").fields().forEachRemaining(e -> add(daily, whole, id, today.minusDays(Integer.parseInt(e.getKey())), e.getValue().asDouble(), day, first));
        }
        for (JsonNode bet : s.data.path("bets")) {
            String id = s.account(bet.path("accountId").asInt()).path("sportCasinoUniqueId").asText();
            add(daily, whole, id, LocalDate.parse(bet.path("date").asText().substring(0, 10)), bet.path("possibleWin").asDouble() / 100, day, first);
        }
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("dailyPrizeFund", prizes(n.putArray("dailyLeaderPrizes"), race.path("dailyPrizes"), daily, me));
        n.put("finalPrizeFund", prizes(n.putArray("finalLeaderPrizes"), race.path("finalPrizes"), whole, me));
        n.putArray("raceDailyPrizeGifts");
        n.putArray("raceFinalPrizeGifts");
        return BackendState.ok(n);
    }

    private static void add(Map<String, Double> daily, Map<String, Double> whole, String id, LocalDate d, double points, LocalDate day, LocalDate first) {
        if (d.equals(day)) daily.merge(id, points, Double::sum);
        if (!d.isBefore(first) && !d.isAfter(LocalDate.now())) whole.merge(id, points, Double::sum);
    }

    /** Fills the prize places, each with the player ranked there (none when fewer players); gives the fund. */
    private static int prizes(ArrayNode out, JsonNode prizes, Map<String, Double> points, String me) {
        List<Map.Entry<String, Double>> ranked = new ArrayList<>(points.entrySet());
        ranked.sort((x, y) -> Double.compare(y.getValue(), x.getValue()));
        int fund = 0;
        for (JsonNode prize : prizes) {
            int place = prize.path("place").asInt();
            fund += prize.path("amount").asInt();
            ObjectNode p = out.addObject().put("place", place).put("amount", prize.path("amount").asDouble()).put("prizeTypeValue", prize.path("type").asInt());
            p.putNull("giftName");
            p.putNull("giftImageString");
            ArrayNode winners = p.putArray("winners");
            if (place <= ranked.size()) {
                Map.Entry<String, Double> e = ranked.get(place - 1);
                p.put("points", AMOUNT.format(e.getValue()));
                winners.addObject().put("userId", e.getKey()).put("amount", AMOUNT.format(prize.path("amount").asDouble()))
                        .put("isCurrentUser", e.getKey().equals(me));
            } else {
                p.put("points", "0");
            }
        }
        return fund;
    }
}
