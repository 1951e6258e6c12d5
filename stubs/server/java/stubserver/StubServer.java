// A stand-in for the app's backend, for tests and local runs: a small HTTP server (JDK HttpServer
// + Gson) that answers every call of app/network/ApiRestService under /v2/, bound to 127.0.0.1,
// on in-memory state seeded from seed.json. Start it with StubServer.start(port) in a test, or
// alone with `mvn -q test-compile exec:java@stub-server` (port from the first argument, default
// 8080). This file holds the HTTP plumbing: parsing, routing, bearer auth and the error replies.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Request bodies above this size are refused with 413. */
    static final int MAX_BODY = 64 * 1024;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One parsed request. */
    static final class Req {
        String method;
        List<String> segments;
        Map<String, List<String>> query = new LinkedHashMap<>();
        Map<String, String> form = new LinkedHashMap<>();
        Store.User user;

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            List<String> v = query.get(name);
            return v == null ? Collections.emptyList() : v;
        }

        String f(String name) {
            return form.get(name);
        }
    }

    /** A reply: status, optional JSON body, extra headers. */
    static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply noContent() {
            return new Reply(204, null);
        }

        Reply header(String name, Object value) {
            headers.put(name, String.valueOf(value));
            return this;
        }
    }

    /** An error reply in the shapes the app's mappers read. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement body;

        ApiError(int status, JsonElement body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }

        static ApiError named(int status, String name, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("name", name);
            o.addProperty("message", message);
            return new ApiError(status, o);
        }

        static ApiError notFound(String message) {
            return named(404, "Not Found", message);
        }
    }

    interface Handler {
        Reply handle(Req req, List<String> params);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /** The {placeholder} values when the path fits the pattern, else null. */
        List<String> match(List<String> segments) {
            if (segments.size() != pattern.length) return null;
            List<String> params = new ArrayList<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].startsWith("{")) {
                    params.add(segments.get(i));
                } else if (!pattern[i].equals(segments.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(Store store, HttpServer http, ExecutorService executor) {
        this.store = store;
        this.http = http;
        this.executor = executor;
    }

    /** Starts a server seeded from seed.json on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IOException("stubserver/seed.json is not on the classpath");
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer server = new StubServer(new Store(seed), http, executor);
        Api.register(server, server.store);
        http.createContext("/", server::serve);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    private static StubServer shared;

    /** The one server of this JVM on 127.0.0.1:port, started on first use (tests share it). */
    public static synchronized StubServer shared(int port) throws IOException {
        if (shared == null) {
            shared = start(port);
        }
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:8080", without the "/v2/" that the app appends. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store state() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    void route(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (ApiError e) {
            reply = new Reply(e.status, e.body);
        } catch (RuntimeException e) {
            reply = new Reply(500, ApiError.named(500, "Internal Server Error", String.valueOf(e)).body);
        }
        byte[] bytes = reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        if (reply.body != null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        boolean empty = reply.status == 204 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        if (!path.startsWith("/v2/")) throw ApiError.notFound("Page not found.");
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.segments = new ArrayList<>();
        for (String s : path.substring(4).split("/")) {
            if (!s.isEmpty()) req.segments.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        parseForm(ex.getRequestURI().getRawQuery(), req.query);
        String length = ex.getRequestHeaders().getFirst("Content-Length");
        if (length != null && Long.parseLong(length.trim()) > MAX_BODY) throw tooLarge();
        byte[] body = readBody(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            Map<String, List<String>> form = new LinkedHashMap<>();
            parseForm(new String(body, StandardCharsets.UTF_8), form);
            for (Map.Entry<String, List<String>> e : form.entrySet()) {
                req.form.put(e.getKey(), e.getValue().get(e.getValue().size() - 1));
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            req.user = store.userByToken(auth.substring(7).trim());
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            List<String> params = route.match(req.segments);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            if (route.auth && req.user == null) {
                throw ApiError.named(401, "Unauthorized", "Your request was made with invalid credentials.");
            }
            synchronized (store) {
                return route.handler.handle(req, params);
            }
        }
        if (pathKnown) throw ApiError.named(405, "Method Not Allowed", "Method Not Allowed. This URL can only handle other methods.");
        throw ApiError.notFound("Page not found.");
    }

    private static ApiError tooLarge() {
        return ApiError.named(413, "Payload Too Large", "The request body is larger than " + MAX_BODY + " bytes.");
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) throw tooLarge();
        }
        return out.toByteArray();
    }

    /** Parses a=1&b%5B0%5D=2 into the map, keeping repeated names in order. */
    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** Runs the server until the process ends (Ctrl-C). */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stub backend listening on " + server.baseUrl() + " (API under " + server.baseUrl() + "/v2/)");
        Thread.currentThread().join();
    }
}
