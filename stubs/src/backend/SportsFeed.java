/*
 * Sports feed of the stand-in for the app's backend (ws/feed, served by FeedSockets), in the format
 * net.elvilio.ApiClient sends and MapMessageDecoder reads. Every frame is a msgpack map:
 *   request {MID, RT, CMD, D}; answer {MID, RT, RR: 1, D} (RR not 0: the map is read into ResponseModel,
 *   D its data); refusal {MID, RT, RR: 0, INF}; push {RT, RR: 1, D}, without MID, to every listener of RT.
 * Commands: 10 the sport tree of the sport ids in D (0: all); 11 / 12 (MatchesV1Payload) one match / the
 * matches of matchIds with stakes of stakeTypeIds (all when empty), stake types and periods as asked,
 * subscribing the connection to them when "subscribe" is set; 13 subscribes to the matches of
 * D [{matchId, items}]; 31 unsubscribes those of D, or all when there is no D.
 * Pushes, computed when the state changes: to connections that loaded the tree 1008 [match, tournament,
 * championship, sport] for a new match or one that turned live (its start passed), 1003 the id of a removed
 * match, 1007 the tournament after either, 1018 StakeProfit of a new factor; to connections subscribed to
 * the match 1013 Match (score, minute), 1100 [Stake] new factors, 1009 [Stake] created, 1004 [Stake] removed.
 * Tree: sport > championship (region: the country of a seed championship, or "International"; an
 * e-sport's region is named after its sport) > tournament (a seed championship) > match > stakes
 * (markets are stake types). Region ids are sportId * 1000 + countryId, gIds name-based UUIDs,
 * startDate epoch milliseconds * 10000, matchType 1 live and 0 prematch. Tests and other routes change
 * the feed through the public methods.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.msgpack.jackson.dataformat.MessagePackFactory;

public final class SportsFeed {

    static final int MATCH_DELETED = 1003, STAKES_DELETED = 1004, TOURNAMENT = 1007, MATCH_ADDED = 1008,
            STAKES_CREATED = 1009, MATCH = 1013, STAKE_PROFIT = 1018, STAKES = 1100;
    static final ObjectMapper PACK = new ObjectMapper(new MessagePackFactory());

    private final BackendState state;
    private final long startedAt = System.currentTimeMillis();
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final Map<Integer, Integer> minutes = new HashMap<>();

    SportsFeed(BackendState state) {
        this.state = state;
    }

    private final class Connection extends WebSocketListener {
        WebSocket socket;
        volatile boolean tree;
        final Set<Integer> matches = ConcurrentHashMap.newKeySet();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            answer(this, bytes.toByteArray());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            connections.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connections.remove(this);
        }

        void send(ObjectNode frame) {
            try {
                socket.send(ByteString.of(PACK.writeValueAsBytes(frame)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    WebSocketListener connection() {
        return new Connection();
    }

    void closeAll() {
        for (Connection c : connections) c.socket.close(1001, "stand-in stopped");
        connections.clear();
    }

    private void answer(Connection c, byte[] bytes) {
        ObjectNode frame = BackendServer.JSON.createObjectNode();
        int cmd = 0;
        try {
            JsonNode request = PACK.readTree(bytes);
            cmd = request.path("CMD").asInt();
            frame.put("MID", request.path("MID").asInt()).put("RT", request.path("RT").asInt());
            JsonNode d = request.path("D");
            JsonNode data;
            synchronized (state) {
                switch (cmd) {
                    case 10:
                        c.tree = true;
                        data = tree(ints(d));
                        break;
                    case 11:
                        ArrayNode found = matches(c, d);
                        data = found.size() > 0 ? found.get(0) : NullNode.getInstance();
                        break;
                    case 12:
                        data = matches(c, d);
                        break;
                    case 13:
                        for (JsonNode m : d) c.matches.add(m.path("matchId").asInt());
                        data = TextNode.valueOf("subscribed " + c.matches);
                        break;
                    case 31:
                        if (d.isArray()) {
                            for (JsonNode m : d) c.matches.remove(m.path("matchId").asInt());
                        } else {
                            c.matches.clear();
                        }
                        data = TextNode.valueOf("subscribed " + c.matches);
                        break;
                    default:
                        data = null;
                }
            }
            if (data == null) {
                frame.put("RR", 0).put("INF", "unknown command " + cmd);
            } else {
                frame.put("RR", 1).set("D", data);
            }
        } catch (IOException e) {
            frame.put("RR", 0).put("INF", "unreadable frame");
        }
        if (System.getProperty("stub.log") != null) {
            System.out.println("[stub] ws/feed CMD " + cmd + " RT " + frame.path("RT") + " -> RR " + frame.path("RR"));
        }
        c.send(frame);
    }

    // ---- frames from the state (callers hold the state lock) ----

    private ArrayNode tree(Set<Integer> sportIds) {
        ArrayNode sports = BackendServer.JSON.createArrayNode();
        for (JsonNode sport : state.data.path("sports")) {
            if (!sportIds.contains(0) && !sportIds.contains(sport.path("id").asInt())) continue;
            ObjectNode s = sport(sport);
            Map<Integer, ObjectNode> regions = new HashMap<>();
            for (JsonNode ch : state.data.path("championships")) {
                if (ch.path("sportId").asInt() != sport.path("id").asInt() || count(ch) == 0) continue;
                ObjectNode region = regions.get(ch.path("countryId").asInt());
                if (region == null) {
                    region = championship(sport, ch.path("countryId").asInt());
                    regions.put(ch.path("countryId").asInt(), region);
                    s.withArray("championships").add(region);
                }
                ObjectNode t = tournament(ch);
                region.withArray("tournaments").add(t);
                for (JsonNode m : state.data.path("matches")) {
                    if (m.path("championshipId").asInt() == ch.path("id").asInt()) t.withArray("matches").add(match(m, false, Collections.emptySet()));
                }
            }
            if (!regions.isEmpty()) sports.add(s);
        }
        return sports;
    }

    private ArrayNode matches(Connection c, JsonNode q) {
        ArrayNode list = BackendServer.JSON.createArrayNode();
        for (JsonNode id : q.path("matchIds")) {
            JsonNode m = state.find("matches", id.asInt());
            if (m == null) continue;
            ObjectNode match = match(m, q.path("stakes").asBoolean(), ints(q.path("stakeTypeIds")));
            if (q.path("stakeTypes").asBoolean()) {
                ArrayNode types = match.putArray("stakeTypes");
                for (JsonNode market : m.path("markets")) types.add(base(market.path("id").asInt(), "market:" + m.path("id").asInt(), market.path("name").asText(), types.size()));
            }
            if (q.path("periods").asBoolean()) match.putArray("periods");
            list.add(match);
            if (q.path("subscribe").asBoolean()) c.matches.add(id.asInt());
        }
        return list;
    }

    private ObjectNode sport(JsonNode sport) {
        ObjectNode n = base(sport.path("id").asInt(), "sport", sport.path("name").asText(), sport.path("order").asInt());
        int events = 0;
        for (JsonNode ch : state.data.path("championships")) {
            if (ch.path("sportId").asInt() == sport.path("id").asInt()) events += count(ch);
        }
        n.put("eventsCount", events);
        n.put("isESport", sport.path("isESport").asBoolean());
        return n;
    }

    private ObjectNode championship(JsonNode sport, int countryId) {
        JsonNode country = state.find("countries", countryId);
        return base(sport.path("id").asInt() * 1000 + countryId, "championship",
                sport.path("isESport").asBoolean() ? sport.path("name").asText() : country == null ? "International" : country.path("name").asText(), countryId);
    }

    private ObjectNode tournament(JsonNode ch) {
        int regionId = ch.path("sportId").asInt() * 1000 + ch.path("countryId").asInt();
        ObjectNode n = base(ch.path("id").asInt(), "tournament", ch.path("name").asText(), ch.path("order").asInt());
        n.put("championshipId", gid("championship", regionId));
        n.put("championshipIId", regionId);
        n.put("eventsCount", count(ch));
        return n;
    }

    private ObjectNode match(JsonNode m, boolean withStakes, Set<Integer> stakeTypeIds) {
        long now = System.currentTimeMillis();
        boolean live = m.path("live").asBoolean();
        String[] score = m.path("score").asText("0:0").split(":");
        ObjectNode n = base(m.path("id").asInt(), "match", m.path("home").asText() + " - " + m.path("away").asText(), 0);
        n.put("shortId", m.path("id").asInt() % 100000);
        n.put("matchType", live ? 1 : 0);
        n.put("tournamentId", gid("tournament", m.path("championshipId").asInt()));
        n.set("homeCompetitorName", m.path("home"));
        n.set("awayCompetitorName", m.path("away"));
        n.put("homeTeamScore", Integer.parseInt(score[0].trim()));
        n.put("awayTeamScore", Integer.parseInt(score[score.length - 1].trim()));
        n.put("matchTime", live ? minute(m, now) : 0);
        n.putArray("homeTimeScoreTotal"); // per-part scores: match details read both lists
        n.putArray("awayTimeScoreTotal");
        n.put("startDate", startAt(m) * 10000L);
        int stakes = 0;
        for (JsonNode market : m.path("markets")) stakes += market.path("stakes").size();
        n.put("stakeCount", stakes);
        n.put("hasLiveTv", live);
        n.put("isBetBlocked", false);
        n.put("isActive", true);
        if (withStakes) {
            ArrayNode list = n.putArray("stakes");
            for (JsonNode market : m.path("markets")) {
                if (!stakeTypeIds.isEmpty() && !stakeTypeIds.contains(market.path("id").asInt())) continue;
                for (int i = 0; i < market.path("stakes").size(); i++) list.add(stake(m, market, i));
            }
        }
        return n;
    }

    private ObjectNode stake(JsonNode m, JsonNode market, int index) {
        JsonNode s = market.path("stakes").path(index);
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("id", s.path("id").asLong());
        n.set("name", s.path("name"));
        n.put("matchId", m.path("id").asInt());
        n.put("factor", s.path("factor").asDouble());
        n.put("argument", s.path("argument").asDouble());
        n.put("stakeTypeId", market.path("id").asInt());
        n.set("stakeTypeName", market.path("name"));
        n.put("stakeOrderingId", index);
        n.put("isLive", m.path("live").asBoolean());
        n.put("isMain", m.path("markets").path(0) == market);
        n.put("isActive", true);
        return n;
    }

    private ObjectNode base(int id, String kind, String name, int order) {
        ObjectNode n = BackendServer.JSON.createObjectNode();
        n.put("id", id);
        n.put("gId", gid(kind, id));
        n.put("name", name);
        n.put("order", order);
        return n;
    }

    private static String gid(String kind, int id) {
        return UUID.nameUUIDFromBytes((kind + ":" + id).getBytes(StandardCharsets.UTF_8)).toString();
    }

    private int count(JsonNode ch) {
        int n = 0;
        for (JsonNode m : state.data.path("matches")) {
            if (m.path("championshipId").asInt() == ch.path("id").asInt()) n++;
        }
        return n;
    }

    /** Start time in epoch milliseconds: the seed's startInMinutes from the stand-in's start. */
    private long startAt(JsonNode m) {
        if (!m.has("startAt")) ((ObjectNode) m).put("startAt", startedAt + m.path("startInMinutes").asLong() * 60000L);
        return m.path("startAt").asLong();
    }

    private int minute(JsonNode m, long now) {
        return (int) Math.max(0, (now - startAt(m)) / 60000L);
    }

    private static Set<Integer> ints(JsonNode list) {
        Set<Integer> set = new HashSet<>();
        for (JsonNode n : list) set.add(n.asInt());
        return set;
    }

    // ---- pushes ----

    private void push(int type, JsonNode data, Predicate<Connection> to) {
        ObjectNode frame = BackendServer.JSON.createObjectNode();
        frame.put("RT", type).put("RR", 1).set("D", data);
        int sent = 0;
        for (Connection c : connections) {
            if (to.test(c)) {
                c.send(frame);
                sent++;
            }
        }
        if (sent > 0 && System.getProperty("stub.log") != null) System.out.println("[stub] ws/feed push RT " + type + " to " + sent);
    }

    private void toTree(int type, JsonNode data) {
        push(type, data, c -> c.tree);
    }

    private void toSubscribers(int matchId, int type, JsonNode data) {
        push(type, data, c -> c.matches.contains(matchId));
    }

    /** 1008 [match, tournament, championship, sport] and 1007 the tournament. */
    private void announce(JsonNode m) {
        JsonNode ch = state.find("championships", m.path("championshipId").asInt());
        JsonNode sport = state.find("sports", ch.path("sportId").asInt());
        toTree(MATCH_ADDED, BackendServer.JSON.createArrayNode().add(match(m, false, Collections.emptySet()))
                .add(tournament(ch)).add(championship(sport, ch.path("countryId").asInt())).add(sport(sport)));
        toTree(TOURNAMENT, tournament(ch));
    }

    /** Once a second: prematch matches whose start passed turn live; live ones push each new minute. */
    void tick(long now) {
        synchronized (state) {
            for (JsonNode m : state.data.path("matches")) {
                int id = m.path("id").asInt();
                if (!m.path("live").asBoolean() && now >= startAt(m)) {
                    ((ObjectNode) m).put("live", true);
                    announce(m);
                }
                if (m.path("live").asBoolean() && !Integer.valueOf(minute(m, now)).equals(minutes.put(id, minute(m, now)))) {
                    toSubscribers(id, MATCH, match(m, false, Collections.emptySet()));
                }
            }
        }
    }

    /** Adds a match (fields as in the seed) and announces it; false when its championship is unknown. */
    public boolean addMatch(ObjectNode match) {
        synchronized (state) {
            if (state.find("championships", match.path("championshipId").asInt()) == null) return false;
            state.data.withArray("matches").add(match);
            announce(match);
            return true;
        }
    }

    /** Removes a match: 1003 its id and 1007 its tournament. */
    public boolean removeMatch(int matchId) {
        synchronized (state) {
            for (Iterator<JsonNode> it = state.data.withArray("matches").elements(); it.hasNext(); ) {
                JsonNode m = it.next();
                if (m.path("id").asInt() != matchId) continue;
                it.remove();
                toTree(MATCH_DELETED, BackendServer.JSON.getNodeFactory().numberNode(matchId));
                toTree(TOURNAMENT, tournament(state.find("championships", m.path("championshipId").asInt())));
                return true;
            }
            return false;
        }
    }

    /** Sets a match's score ("h:a"): 1013 the match. */
    public boolean setScore(int matchId, int home, int away) {
        synchronized (state) {
            JsonNode m = state.find("matches", matchId);
            if (m == null) return false;
            ((ObjectNode) m).put("score", home + ":" + away);
            toSubscribers(matchId, MATCH, match(m, false, Collections.emptySet()));
            return true;
        }
    }

    /** Sets a stake's factor: 1100 [stake] to the match's subscribers, 1018 StakeProfit to the tree. */
    public boolean setFactor(long stakeId, double factor) {
        synchronized (state) {
            for (JsonNode m : state.data.path("matches")) {
                for (JsonNode market : m.path("markets")) {
                    for (int i = 0; i < market.path("stakes").size(); i++) {
                        if (market.path("stakes").path(i).path("id").asLong() != stakeId) continue;
                        ((ObjectNode) market.path("stakes").path(i)).put("factor", factor);
                        toSubscribers(m.path("id").asInt(), STAKES, BackendServer.JSON.createArrayNode().add(stake(m, market, i)));
                        ObjectNode profit = BackendServer.JSON.createObjectNode();
                        profit.put("stakeId", stakeId).put("stakeFactor", factor).put("isMarginApplied", true);
                        toTree(STAKE_PROFIT, profit);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /** Adds a stake to a market of a match: 1009 [stake]; the new stake id, or 0 when there is no such market. */
    public long addStake(int matchId, int marketId, String name, double argument, double factor) {
        synchronized (state) {
            JsonNode m = state.find("matches", matchId);
            for (JsonNode market : m == null ? NullNode.getInstance() : m.path("markets")) {
                if (market.path("id").asInt() != marketId) continue;
                long id = 0;
                for (JsonNode other : state.data.path("matches")) {
                    for (JsonNode stakes : other.path("markets")) for (JsonNode s : stakes.path("stakes")) id = Math.max(id, s.path("id").asLong());
                }
                id++;
                ((ObjectNode) market).withArray("stakes").addObject().put("id", id).put("name", name)
                        .put("argument", argument).put("factor", factor);
                toSubscribers(matchId, STAKES_CREATED, BackendServer.JSON.createArrayNode().add(stake(m, market, market.path("stakes").size() - 1)));
                return id;
            }
            return 0;
        }
    }

    /** Removes a stake: 1004 [stake] to the match's subscribers. */
    public boolean removeStake(long stakeId) {
        synchronized (state) {
            for (JsonNode m : state.data.path("matches")) {
                for (JsonNode market : m.path("markets")) {
                    for (int i = 0; i < market.path("stakes").size(); i++) {
                        if (market.path("stakes").path(i).path("id").asLong() != stakeId) continue;
                        ObjectNode removed = stake(m, market, i);
                        ((ArrayNode) market.path("stakes")).remove(i);
                        toSubscribers(m.path("id").asInt(), STAKES_DELETED, BackendServer.JSON.createArrayNode().add(removed));
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
