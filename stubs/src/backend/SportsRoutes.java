/*
 * Sports and betting endpoints of the stand-in for the app's backend: MatchFeedService (super tips,
 * top championships, search, the live calendar), BettingService (max bet, place a bet), the live stream of a match
 * (CommonService/GetStreamUrl, its provider page and HLS playlist) and the sport tournament
 * leaderboards of AccountService. Sports, championships, matches and stakes are the feed's seed
 * (backend-data.json, shared with SportsFeed); stubs/sports-data.json adds e-sports to it, plus
 * betting rules, expert picks, tournaments and error texts. Answers are computed from the request
 * and the state; placed bets are kept in the state ("bets").
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;
import backend.BackendState.Kind;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class SportsRoutes {

    static final int ERR_MIN_STAKE = 2001, ERR_BALANCE = 2002, ERR_ODDS = 2003, ERR_STAKE = 2004, ERR_EMPTY = 2005, ERR_TOURNAMENT = 2006, ERR_NO_STREAM = 2007;

    private SportsRoutes() {
    }

    static void install(BackendServer server) throws IOException {
        BackendState s = server.state();
        JsonNode seed = BackendServer.JSON.readTree(new File(BackendServer.dataFile().getParentFile(), "sports-data.json"));
        s.data.set("sportsSeed", seed);
        s.data.withArray("bets");
        for (String list : new String[]{"sports", "championships", "matches"}) s.data.withArray(list).addAll((ArrayNode) seed.path("feedAdditions").path(list));
        seed.path("staticContent").fields().forEachRemaining(e -> s.data.with("staticContent").with(e.getKey()).setAll((ObjectNode) e.getValue()));
        server.route("GET", "PreMatchFeedService/GetSuperTipEvents", c -> Reply.json(superTips(s)));
        server.route("POST", "PreMatchFeedService/GetFavoriteChampionships", c -> Reply.json(topChampionships(s)));
        server.route("GET", "PreMatchFeedService/SearchEvents", c -> Reply.json(search(s, c.query.get("SearchStr"))));
        server.route("POST", "LiveFeedService/GetScheduledEventsWithStakes", c -> Reply.json(scheduled(s, c.json().path("Date").asLong())));
        server.route("GET", "AccountService/TourneerInfo", c -> Reply.json(tournaments(s)));
        server.route("GET", "AccountService/TourneerDetailDaily", c -> Reply.json(leaderboard(s, c, false)));
        server.route("GET", "AccountService/TourneerDetailMonthly", c -> Reply.json(leaderboard(s, c, true)));
        server.route("POST", "CommonService/GetStreamUrl", c -> Reply.json(streamUrl(s, c)));
        server.route("GET", "stream/provider", c -> Reply.json(streamProvider(s, c)));
        server.route("GET", "index.m3u8", c -> playlist(s, c));
        server.route("POST", "BettingService/GetMaxBetAmount", c -> BackendServer.withBearer(s, c, a -> maxBet(s, a, c.json())));
        server.route("POST", "BettingService/MakeBet", c -> BackendServer.withBearer(s, c, a -> makeBet(s, a, c.json())));
    }

    static String gid(String kind, int id) {
        return UUID.nameUUIDFromBytes((kind + ":" + id).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Start in epoch milliseconds, as the feed fixed it (startAt), else startInMinutes from now. */
    static long startAt(JsonNode m) {
        return m.has("startAt") ? m.path("startAt").asLong() : System.currentTimeMillis() + m.path("startInMinutes").asLong() * 60000L;
    }

    /** A stake as the feed sends it (Stake model). */
    static ObjectNode stakeJson(JsonNode match, JsonNode market, JsonNode stake) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("id", stake.path("id").asLong());
        n.set("name", stake.path("name"));
        n.put("matchId", match.path("id").asInt());
        n.put("factor", stake.path("factor").asDouble());
        n.put("argument", stake.path("argument").asDouble());
        n.put("stakeTypeId", market.path("id").asInt());
        n.set("stakeTypeName", market.path("name"));
        n.put("isLive", match.path("live").asBoolean());
        n.put("isActive", true);
        return n;
    }

    /**
     * The expert picks of matches not started yet, each with its picked stakes at their current
     * odds, grouped by market (SuperTipMatch).
     */
    private static ObjectNode superTips(BackendState s) {
        ArrayNode tips = BackendServer.JSON.createArrayNode();
        for (JsonNode tip : s.data.path("sportsSeed").path("superTips")) {
            JsonNode m = s.find("matches", tip.path("matchId").asInt());
            if (m == null || m.path("live").asBoolean()) continue;
            ObjectNode t = tips.addObject();
            t.put("id", m.path("id").asInt());
            t.set("homeCompetitorName", m.path("home"));
            t.set("awayCompetitorName", m.path("away"));
            t.put("startDate", startAt(m) * 10000L);
            t.put("matchType", 0);
            ArrayNode types = t.putArray("stakeTypes");
            for (JsonNode market : m.path("markets")) {
                ArrayNode picked = BackendServer.JSON.createArrayNode();
                for (JsonNode st : market.path("stakes")) {
                    for (JsonNode id : tip.path("stakeIds")) if (id.asLong() == st.path("id").asLong()) picked.add(stakeJson(m, market, st));
                }
                if (picked.size() > 0) types.addObject().put("id", market.path("id").asInt()).put("name", market.path("name").asText()).set("stakes", picked);
            }
        }
        return BackendState.ok(tips);
    }

    /** A match as the feed sends it (Match model), with the stakes of its first market. */
    static ObjectNode matchJson(JsonNode m) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("id", m.path("id").asInt());
        n.put("gId", gid("match", m.path("id").asInt()));
        n.put("name", m.path("home").asText() + " - " + m.path("away").asText());
        n.set("homeCompetitorName", m.path("home"));
        n.set("awayCompetitorName", m.path("away"));
        n.put("tournamentId", gid("tournament", m.path("championshipId").asInt()));
        n.put("matchType", m.path("live").asBoolean() ? 1 : 0);
        n.put("startDate", startAt(m) * 10000L);
        n.putArray("homeTimeScoreTotal");
        n.putArray("awayTimeScoreTotal");
        ArrayNode stakes = n.putArray("stakes");
        JsonNode market = m.path("markets").path(0);
        for (JsonNode st : market.path("stakes")) stakes.add(stakeJson(m, market, st));
        return n;
    }

    /** Matches whose teams or championship contain the text (case-insensitive), soonest first (SearchResponse). */
    private static ObjectNode search(BackendState s, String text) {
        String q = text == null ? "" : text.trim().toLowerCase();
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode m : s.data.path("matches")) {
            JsonNode ch = s.find("championships", m.path("championshipId").asInt());
            String hay = (m.path("home").asText() + " " + m.path("away").asText() + " " + (ch == null ? "" : ch.path("name").asText())).toLowerCase();
            if (q.length() >= 2 && hay.contains(q)) found.add(m);
        }
        found.sort(Comparator.comparingLong(SportsRoutes::startAt));
        ObjectNode result = BackendServer.JSON.createObjectNode();
        ArrayNode matches = result.putArray("matches");
        for (JsonNode m : found) matches.add(matchJson(m));
        return BackendState.ok(result);
    }

    /** The matches not started yet that start within the day from that time (epoch seconds), by start (LiveCalendarItem). */
    private static ObjectNode scheduled(BackendState s, long fromSeconds) {
        long from = fromSeconds * 1000L, now = System.currentTimeMillis();
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode m : s.data.path("matches")) {
            long start = startAt(m);
            if (start >= Math.max(from, now) && start < from + 86_400_000L) found.add(m);
        }
        found.sort(Comparator.comparingLong(SportsRoutes::startAt));
        ArrayNode items = BackendServer.JSON.createArrayNode();
        for (JsonNode m : found) items.addObject().put("id", m.path("id").asInt()).put("name", m.path("home").asText() + " - " + m.path("away").asText());
        return BackendState.ok(items);
    }

    /** The top championships (TopTournament list, no envelope) that have matches, with their next match. */
    private static ArrayNode topChampionships(BackendState s) {
        ArrayNode list = BackendServer.JSON.createArrayNode();
        for (JsonNode id : s.data.path("sportsSeed").path("topChampionships")) {
            JsonNode ch = s.find("championships", id.asInt());
            JsonNode next = null;
            for (JsonNode m : s.data.path("matches")) {
                if (ch != null && m.path("championshipId").asInt() == ch.path("id").asInt() && (next == null || startAt(m) < startAt(next))) next = m;
            }
            if (next == null) continue;
            ObjectNode t = list.addObject();
            t.put("id", ch.path("id").asInt());
            t.put("gId", gid("tournament", ch.path("id").asInt()));
            t.set("name", ch.path("name"));
            t.put("order", list.size());
            t.put("tournamentId", gid("tournament", ch.path("id").asInt()));
            t.put("sportId", ch.path("sportId").asInt());
            t.set("homeTeamName", next.path("home"));
            t.set("awayTeamName", next.path("away"));
        }
        return list;
    }

    /** The sport tournaments not ended yet (SportTournamentInfo), dates relative to today. */
    private static ObjectNode tournaments(BackendState s) {
        ArrayNode list = BackendServer.JSON.createArrayNode();
        LocalDate today = LocalDate.now();
        for (JsonNode t : s.data.path("sportsSeed").path("sportTournaments")) {
            if (t.path("endInDays").asInt() < 0) continue;
            ObjectNode n = list.addObject();
            n.put("tournamentId", t.path("tournamentId").asInt());
            n.set("tournamentName", t.path("name"));
            n.put("startDate", today.minusDays(t.path("startDaysAgo").asInt()) + "T00:00:00");
            n.put("endDate", today.plusDays(t.path("endInDays").asInt()) + "T23:59:59");
            n.set("dailyFund", t.path("dailyFund"));
            n.set("monthlyFund", t.path("monthlyFund"));
            n.set("dailyPricePlaceCount", t.path("dailyPlaces"));
            n.set("monthlyPricePlaceCount", t.path("monthlyPlaces"));
            n.putArray("dailyGifts");
            n.putArray("monthlyGifts");
        }
        return BackendState.ok(list);
    }

    /**
     * The tournament's leaderboard of the requested day, or of its month within the tournament
     * (SportTournamentDetail, highest points first): the players' seed points plus, for each stand-in
     * bet, its possible win / 100 for its account.
     */
    private static ObjectNode leaderboard(BackendState s, Call c, boolean month) {
        JsonNode t = null;
        for (JsonNode x : s.data.path("sportsSeed").path("sportTournaments")) {
            if (String.valueOf(x.path("tournamentId").asInt()).equals(c.query.get("tournamentId"))) t = x;
        }
        if (t == null) return BackendState.error(ERR_TOURNAMENT, "Unknown tournament");
        LocalDate day = LocalDate.parse(c.query.get("reqdate").substring(0, 10));
        LocalDate today = LocalDate.now();
        LocalDate first = today.minusDays(t.path("startDaysAgo").asInt());
        Map<String, Double> points = new LinkedHashMap<>();
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (JsonNode p : t.path("players")) {
            ids.put(p.path("userName").asText(), p.path("userId").asInt());
            p.path("points").fields().forEachRemaining(e -> {
                LocalDate d = today.minusDays(Integer.parseInt(e.getKey()));
                if (counts(d, day, month, first)) points.merge(p.path("userName").asText(), e.getValue().asDouble(), Double::sum);
            });
        }
        for (JsonNode bet : s.data.path("bets")) {
            ObjectNode a = s.account(bet.path("accountId").asInt());
            if (!counts(LocalDate.parse(bet.path("date").asText().substring(0, 10)), day, month, first)) continue;
            ids.put(a.path("userName").asText(), a.path("id").asInt());
            points.merge(a.path("userName").asText(), bet.path("possibleWin").asDouble() / 100, Double::sum);
        }
        List<Map.Entry<String, Double>> rows = new ArrayList<>(points.entrySet());
        rows.sort((x, y) -> Double.compare(y.getValue(), x.getValue()));
        ArrayNode list = BackendServer.JSON.createArrayNode();
        for (Map.Entry<String, Double> e : rows) {
            int place = list.size() + 1;
            list.addObject().put("place", place).put("userId", ids.get(e.getKey())).put("userName", e.getKey())
                    .put("points", Math.round(e.getValue() * 100) / 100.0);
        }
        return BackendState.ok(list);
    }

    private static boolean counts(LocalDate d, LocalDate day, boolean month, LocalDate first) {
        return month ? !d.isBefore(first) && d.getMonth() == day.getMonth() && d.getYear() == day.getYear() : d.equals(day);
    }

    /**
     * The live stream page of a live match (LiveStreamUrlResponse) for a signed-in user (valid
     * bearer token); others get ERROR_NOT_LOGGED_IN, matches not live ERROR_2007.
     */
    private static ObjectNode streamUrl(BackendState s, Call c) {
        int matchId = c.json().path("matchId").asInt();
        if (s.token(c.bearer(), Kind.ACCESS) == null) {
            ObjectNode refused = BackendState.error(ERR_NO_STREAM, "Not logged in");
            refused.put("Message", "ERROR_NOT_LOGGED_IN");
            return refused;
        }
        JsonNode m = s.find("matches", matchId);
        if (m == null || !m.path("live").asBoolean()) return BackendState.error(ERR_NO_STREAM, "No live stream");
        return BackendState.ok(BackendServer.JSON.createObjectNode().put("url", c.base + "stream/provider?matchId=" + matchId));
    }

    /** The stream provider's page of a live match (LiveStreamProviderUrlResponse): its HLS playlist address. */
    private static ObjectNode streamProvider(BackendState s, Call c) {
        JsonNode m = s.find("matches", Integer.parseInt(String.valueOf(c.query.get("matchId"))));
        ObjectNode n = BackendServer.JSON.createObjectNode();
        if (m != null && m.path("live").asBoolean()) n.put("hlsUrl", c.base + "stream/" + m.path("id").asInt() + "/index.m3u8");
        return n;
    }

    /**
     * The HLS playlist of a live match's stream: six-second segments numbered from the match's
     * start, the last three up to now. Each request is recorded (streamRequests, match ids).
     */
    private static Reply playlist(BackendState s, Call c) {
        String[] parts = c.path.split("/");
        JsonNode m = s.find("matches", Integer.parseInt(parts[parts.length - 2]));
        if (m == null || !m.path("live").asBoolean()) return Reply.empty(404);
        synchronized (s) {
            s.data.withArray("streamRequests").add(m.path("id").asInt());
        }
        long last = Math.max(3, (System.currentTimeMillis() - startAt(m)) / 6000);
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:" + (last - 2) + "\n");
        for (long i = last - 2; i <= last; i++) sb.append("#EXTINF:6.0,\nseg").append(i).append(".ts\n");
        return new Reply(200, "application/vnd.apple.mpegurl", sb.toString().getBytes(StandardCharsets.UTF_8));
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
