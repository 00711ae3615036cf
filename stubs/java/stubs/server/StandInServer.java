package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the servers that the app and its SDKs talk to (they cannot be had here). It listens on
 * 127.0.0.1 on a free port, keeps what clients post in memory and answers from it; it computes no
 * vehicle's behaviour. Each part registers its routes in {@link #ROUTES}; the start command and the tests
 * start one server and point the app's base-URL settings at {@link #baseUrl()}.
 */
public final class StandInServer {

    /** A request as the routes see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final String body;
        public final HttpExchange exchange;

        Call(HttpExchange exchange, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parse(exchange.getRequestURI().getRawQuery());
            this.body = body;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded") ? parse(body) : new LinkedHashMap<>();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A parameter from the query or the form. */
        public String param(String name) {
            String v = query.get(name);
            return v != null ? v : form.get(name);
        }
    }

    /** An answer: status and JSON (or text) body. */
    public static final class Answer {
        public final int status;
        public final String body;
        public final String contentType;

        public Answer(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Answer json(Object value) {
            return new Answer(200, value instanceof String ? (String) value : GSON.toJson(value), "application/json; charset=utf-8");
        }
    }

    public interface Handler {
        Answer handle(Call call, StandInServer server) throws Exception;
    }

    /** The parts' route sets; each registers its paths on a started server. */
    public interface Routes {
        void register(StandInServer server);
    }

    public static final List<Routes> ROUTES = new ArrayList<>();

    static {
        // one line a part: ROUTES.add(new SomeRoutes());
        ROUTES.add(new AccountRoutes());
        ROUTES.add(new AppApiRoutes());
        ROUTES.add(new LogPushRoutes());
        ROUTES.add(new VendorRoutes());
        ROUTES.add(new TmapRoutes());
        ROUTES.add(new DigitalKeyRoutes());
        ROUTES.add(new ShopRoutes());
        ROUTES.add(new MapTabRoutes());
        ROUTES.add(new ConsentRoutes());
        ROUTES.add(new IdentityCheckRoutes());
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInServer running;

    private final HttpServer http;
    private final List<Object[]> handlers = new CopyOnWriteArrayList<>();
    /** What clients have posted, by collection name. */
    public final Map<String, List<Map<String, Object>>> store = new ConcurrentHashMap<>();
    /** Every call received, newest last. */
    public final List<Call> calls = new CopyOnWriteArrayList<>();

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::dispatch);
        for (Routes routes : ROUTES) routes.register(this);
        http.start();
    }

    /** Starts the server once (or returns the one running). */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) running = new StandInServer();
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** http://127.0.0.1:PORT (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Registers a handler for a method ("*" for any) and a path prefix; later registrations win. */
    public void route(String method, String pathPrefix, Handler handler) {
        handlers.add(0, new Object[] {method, pathPrefix, handler});
    }

    public List<Map<String, Object>> collection(String name) {
        return store.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Call call = new Call(exchange, body);
            calls.add(call);
            answer = new Answer(404, "{\"code\":404,\"message\":\"not found\"}", "application/json");
            for (Object[] h : handlers) {
                String m = (String) h[0];
                if ((m.equals("*") || m.equalsIgnoreCase(call.method)) && call.path.startsWith((String) h[1])) {
                    answer = ((Handler) h[2]).handle(call, this);
                    break;
                }
            }
        } catch (Exception e) {
            answer = new Answer(500, "{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\"}", "application/json");
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
