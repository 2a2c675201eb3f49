/*
 * Jackpot feed of the stand-in for the app's backend (ws/jackpot?partnerId=&userId=, served by
 * FeedSockets), in the format net.elvilio.BinaryMessageParser reads: every frame is a binary msgpack
 * array [id, payload], the payload itself msgpack.
 *   id 1, the jackpots: [[jackpot id, level id, currency id, amount (float)], ...], sent on connecting and
 *     every 5 seconds; an amount grows by the jackpot's growthPerMinute from its seed amount.
 *   id 2, a draw: [total, won, lost, finished (bool), payout (float)], sent to every connection when a
 *     jackpot is won (win): won 1 to the winner's connections (userId), lost 1 to the others; the jackpot
 *     then starts again from its seed amount.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;

public final class JackpotFeed {

    private static final long PERIOD_MS = 5000L;

    private final BackendState state;
    private final long startedAt = System.currentTimeMillis();
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private long lastSent;

    JackpotFeed(BackendState state) {
        this.state = state;
    }

    private final class Connection extends WebSocketListener {
        final int userId;
        WebSocket socket;

        Connection(int userId) {
            this.userId = userId;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
            webSocket.send(jackpots(System.currentTimeMillis()));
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
    }

    WebSocketListener connection(String userId) {
        int id;
        try {
            id = Integer.parseInt(String.valueOf(userId));
        } catch (NumberFormatException e) {
            id = 0;
        }
        return new Connection(id);
    }

    void closeAll() {
        for (Connection c : connections) c.socket.close(1001, "stand-in stopped");
        connections.clear();
    }

    void tick(long now) {
        if (now - lastSent < PERIOD_MS) return;
        lastSent = now;
        ByteString frame = jackpots(now);
        for (Connection c : connections) c.socket.send(frame);
    }

    /** The jackpot is won by userId: a draw frame to every connection, then the new amounts. */
    public boolean win(int jackpotId, int userId) {
        long now = System.currentTimeMillis();
        synchronized (state) {
            JsonNode j = state.find("jackpots", jackpotId);
            if (j == null) return false;
            double payout = amount(j, now);
            ((ObjectNode) j).put("since", now);
            for (Connection c : connections) {
                boolean own = c.userId != 0 && c.userId == userId;
                c.socket.send(frame(2, pack(p -> p.packArrayHeader(5).packInt(1).packInt(own ? 1 : 0).packInt(own ? 0 : 1)
                        .packBoolean(true).packDouble(payout))));
            }
        }
        lastSent = 0;
        tick(now);
        return true;
    }

    private ByteString jackpots(long now) {
        synchronized (state) {
            return frame(1, pack(p -> {
                p.packArrayHeader(state.data.path("jackpots").size());
                for (JsonNode j : state.data.path("jackpots")) {
                    p.packArrayHeader(4).packInt(j.path("id").asInt()).packInt(j.path("levelId").asInt())
                            .packInt(j.path("currencyId").asInt()).packDouble(amount(j, now));
                }
            }));
        }
    }

    private double amount(JsonNode j, long now) {
        double grown = j.path("amount").asDouble() + j.path("growthPerMinute").asDouble() * (now - j.path("since").asLong(startedAt)) / 60000.0;
        return Math.round(grown * 100) / 100.0;
    }

    private interface Body {
        void write(MessageBufferPacker packer) throws IOException;
    }

    private static byte[] pack(Body body) {
        try (MessageBufferPacker packer = MessagePack.newDefaultBufferPacker()) {
            body.write(packer);
            return packer.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ByteString frame(int id, byte[] payload) {
        return ByteString.of(pack(p -> p.packArrayHeader(2).packInt(id).packBinaryHeader(payload.length).writePayload(payload)));
    }
}
