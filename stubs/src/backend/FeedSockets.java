/*
 * Websocket endpoints of the stand-in for the app's backend, on their own 127.0.0.1 port (OkHttp's
 * MockWebServer: the JDK's HttpServer cannot upgrade a connection). ws/feed is the sports feed
 * (SportsFeed), ws/jackpot the jackpot feed (JackpotFeed); both build their msgpack frames from
 * BackendState. The general config the stand-in serves names these two addresses.
 */
package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class FeedSockets {

    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final SportsFeed feed;
    private final JackpotFeed jackpots;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-stub-clock");
        t.setDaemon(true);
        return t;
    });

    FeedSockets(BackendState state) {
        QUIET.setLevel(Level.WARNING);
        feed = new SportsFeed(state);
        jackpots = new JackpotFeed(state);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                String path = url == null ? "" : url.encodedPath().toLowerCase();
                MockResponse reply;
                if (path.endsWith("/ws/feed")) {
                    reply = new MockResponse().withWebSocketUpgrade(feed.connection());
                } else if (path.endsWith("/ws/jackpot") && String.valueOf(state.partnerId()).equals(url.queryParameter("partnerId"))) {
                    reply = new MockResponse().withWebSocketUpgrade(jackpots.connection(url.queryParameter("userId")));
                } else {
                    reply = new MockResponse().setResponseCode(path.endsWith("/ws/jackpot") ? 403 : 404);
                }
                if (System.getProperty("stub.log") != null) {
                    System.out.println("[stub] WS " + request.getPath() + " -> " + reply.getStatus());
                }
                return reply;
            }
        });
    }

    void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        clock.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    void stop() {
        clock.shutdownNow();
        feed.closeAll();
        jackpots.closeAll();
        try {
            server.shutdown();
        } catch (IOException e) {
            // already down
        }
    }

    private void tick() {
        try {
            feed.tick(System.currentTimeMillis());
            jackpots.tick(System.currentTimeMillis());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** "ws://127.0.0.1:port/", the base of both websocket addresses. */
    public String base() {
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    public SportsFeed feed() {
        return feed;
    }

    public JackpotFeed jackpots() {
        return jackpots;
    }
}
