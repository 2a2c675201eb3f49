/*
 * Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver) whose in-memory state (BackendState) is seeded from stubs/backend-data.json.
 * Every endpoint computes its answer from the request and that state. Routes are matched on the end
 * of the path, case-insensitively, so a route answers under every base URL the served general config
 * names (platform/, webapi/, ut/ ...). Its websocket endpoints (sports feed, jackpots) are served by
 * FeedSockets on a port of their own. Tests and Launch start it in-process; standalone:
 *   java -cp <classes+jackson> backend.BackendServer [port] [data-file]
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {

    public static final ObjectMapper JSON = new ObjectMapper();

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** What a route answers for the account that a guard (bearer token, platform session) found. */
    interface AccountReply {
        Object answer(ObjectNode account) throws Exception;
    }

    /** Call identified by a valid bearer access token; else 401 so the app's authenticator runs. */
    static Reply withBearer(BackendState s, Call c, AccountReply r) throws Exception {
        BackendState.Token t = s.token(c.bearer(), BackendState.Kind.ACCESS);
        return t == null ? Reply.empty(401) : Reply.of(r.answer(s.account(t.accountId)));
    }

    /** One request: method, path, query, headers (lower-case names) and body. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        /** Scheme, host and port the client used, ending in "/". */
        public final String base;

        Call(HttpExchange exchange, String fallbackHost) throws IOException {
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            path = exchange.getRequestURI().getPath();
            query = decodeForm(exchange.getRequestURI().getRawQuery());
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            body = exchange.getRequestBody().readAllBytes();
            String host = headers.get("host");
            base = "http://" + (host != null ? host : fallbackHost) + "/";
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        public Map<String, String> form() {
            return decodeForm(new String(body, StandardCharsets.UTF_8));
        }

        /** The JSON body; an empty or unreadable body gives an empty object. */
        public JsonNode json() {
            try {
                JsonNode node = body.length == 0 ? null : JSON.readTree(body);
                return node != null ? node : JSON.createObjectNode();
            } catch (IOException e) {
                return JSON.createObjectNode();
            }
        }

        /** The token of an "Authorization: Bearer x" header, or null. */
        public String bearer() {
            String auth = header("authorization");
            if (auth == null) return null;
            int space = auth.indexOf(' ');
            String token = space < 0 ? auth : auth.substring(space + 1).trim();
            return token.isEmpty() || "null".equals(token) ? null : token;
        }
    }

    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object value) {
            try {
                return new Reply(status, "application/json; charset=utf-8", JSON.writeValueAsBytes(value));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        public static Reply json(Object value) {
            return json(200, value);
        }

        public static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply empty(int status) {
            return new Reply(status, null, new byte[0]);
        }

        /** A route's answer: a Reply as it is, any other object as JSON. */
        static Reply of(Object answer) {
            return answer instanceof Reply ? (Reply) answer : json(answer);
        }

        /** A plain placeholder picture: a PNG of one solid square of that size, in the colour of that hue (0..1). */
        public static Reply square(float hue, int size) throws IOException {
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB(hue, 0.6f, 0.9f)));
            g.fillRect(0, 0, size, size);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Reply(200, "image/png", png.toByteArray());
        }
    }

    private static final class Route {
        final String method;
        final String suffix;
        final Handler handler;

        Route(String method, String suffix, Handler handler) {
            this.method = method;
            this.suffix = suffix;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final BackendState state;
    private final List<Route> routes = new ArrayList<>();
    private final FeedSockets sockets;

    private BackendServer(int port, BackendState state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        sockets = new FeedSockets(state);
        StartRoutes.install(this);
        PaymentRoutes.install(this);
        SportsRoutes.install(this);
        ProfileRoutes.install(this);
        AuthRoutes.install(this);
        BetRoutes.install(this);
    }

    /** Starts on an ephemeral port with the data file found by dataFile(). */
    public static BackendServer start() throws IOException {
        return start(0, dataFile());
    }

    public static BackendServer start(int port, File data) throws IOException {
        BackendServer server = new BackendServer(port, BackendState.load(data));
        server.http.start();
        server.sockets.start();
        return server;
    }

    /** -Dstub.data, else stubs/backend-data.json under the working directory or Maven's basedir. */
    public static File dataFile() {
        String explicit = System.getProperty("stub.data");
        if (explicit != null) return new File(explicit);
        File local = new File("stubs/backend-data.json");
        return local.exists() || System.getProperty("basedir") == null
                ? local : new File(System.getProperty("basedir"), "stubs/backend-data.json");
    }

    private boolean stopped;

    public synchronized void stop() {
        if (!stopped) {
            stopped = true;
            http.stop(0);
            sockets.stop();
        }
    }

    public BackendState state() {
        return state;
    }

    /** The websocket endpoints (sports feed, jackpots) on their own port. */
    public FeedSockets sockets() {
        return sockets;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The general-config address the launcher reads. */
    public String configUrl() {
        return baseUrl() + "config/general.json";
    }

    /** Adds a route; method "*" takes any method. The suffix is a path end such as "Client/Login". */
    public void route(String method, String suffix, Handler handler) {
        routes.add(new Route(method, suffix.toLowerCase(Locale.ROOT), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange, "127.0.0.1:" + port());
            String path = call.path.toLowerCase(Locale.ROOT);
            Route best = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                if (path.endsWith("/" + r.suffix) || path.equals(r.suffix)) {
                    pathKnown = true;
                    if ((r.method.equals("*") || r.method.equals(call.method))
                            && (best == null || r.suffix.length() > best.suffix.length())) {
                        best = r;
                    }
                }
            }
            reply = best != null ? best.handler.handle(call) : Reply.empty(pathKnown ? 405 : 404);
            if (System.getProperty("stub.log") != null) {
                System.out.println("[stub] " + call.method + " " + exchange.getRequestURI() + " -> " + reply.status);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.text(500, String.valueOf(e));
        }
        if (reply.contentType != null) exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply.body);
            }
        }
        exchange.close();
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("stub.log", "1");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port, args.length > 1 ? new File(args[1]) : dataFile());
        System.out.println("backend stand-in on " + server.baseUrl() + " ; general config: " + server.configUrl());
        Thread.currentThread().join();
    }
}
