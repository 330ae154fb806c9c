/*
 * Stand-in for the app's backend API: a small working server on localhost that the app's
 * Retrofit interfaces reach instead of the real backend, which cannot be had. One server serves
 * the main API (paths as in the Retrofit interfaces, relative to its root; an optional version
 * segment such as "4.5/" in front is accepted), the OAuth token endpoint connect/token (a plain
 * stand-in for the sign-in service), the tracer API, tracking URLs, placeholder images and plain
 * web pages. Its data are the JSON files under src/main/resources/data/, loaded at start; what
 * the app changes (favourites, search jobs, devices, listings, ratings, ...) is kept in memory.
 *
 * Use: ApiServer.start(0) starts it on a free port, url() gives http://localhost:<port>/ and
 * stop() ends it; main starts it on port 8089 or args[0].
 */
package ch.welnezo.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;
    private final Routes routes = new Routes();
    private final Object lock = new Object();
    private final AtomicInteger inFlight = new AtomicInteger();

    private ApiServer(int port) throws IOException {
        state = new State(new Data());
        Views views = new Views(state);
        new StartupEndpoints(state, views).register(routes);
        new VehicleEndpoints(state, views).register(routes);
        new AccountEndpoints(state, views).register(routes);
        new DealerEndpoints(state, views).register(routes);
        new ServiceEndpoints(state, views).register(routes);
        new ListingEndpoints(state, views).register(routes);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        executor = Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(exchange -> {
            // In flight from when the server takes the request until it has answered it.
            inFlight.incrementAndGet();
            executor.execute(() -> {
                try {
                    exchange.run();
                } finally {
                    inFlight.decrementAndGet();
                }
            });
        });
        server.createContext("/", this::handle);
    }

    /** Starts the server on the port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            ApiServer apiServer = new ApiServer(port);
            apiServer.server.start();
            return apiServer;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the API stand-in on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://localhost:port/ */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    /** The number of requests taken and not yet answered. */
    public int inFlight() {
        return inFlight.get();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The requests the server only records, as JSON texts, oldest first. Kinds: contactrequest,
     * dealerpagerequest, videocall, feedback, leasing, rating, fraudcheck, tracking.
     */
    public List<String> received(String kind) {
        synchronized (lock) {
            List<String> texts = new ArrayList<>();
            for (JsonObject request : state.received(kind)) {
                texts.add(Json.GSON.toJson(request));
            }
            return texts;
        }
    }

    /** The requests of every kind that the server recorded after the first n, oldest first, as "kind: JSON" texts. */
    public List<String> receivedSince(int n) {
        synchronized (lock) {
            List<String> texts = new ArrayList<>();
            for (Map.Entry<String, JsonObject> request : state.receivedInOrder.subList(n, state.receivedInOrder.size())) {
                texts.add(request.getKey() + ": " + Json.GSON.toJson(request.getValue()));
            }
            return texts;
        }
    }

    /** Sets one value of masterdata/settings, dated now, so that the app's next load takes it. */
    public void putSetting(String key, String value) {
        synchronized (lock) {
            state.data.settings.getAsJsonObject("settings").addProperty(key, value);
            state.data.settingsModified = java.time.Instant.now();
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiServer apiServer = start(port);
        System.out.println("API stand-in listening on " + apiServer.url());
        Runtime.getRuntime().addShutdownHook(new Thread(apiServer::stop));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Http.Reply reply;
        try {
            String path = normalize(exchange.getRequestURI().getRawPath());
            byte[] body = Http.readAll(exchange.getRequestBody());
            Http.Request request = new Http.Request(exchange.getRequestMethod().toUpperCase(), path,
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            synchronized (lock) {
                request.session = state.session(bearer(request.header("Authorization")));
                reply = dispatch(request);
            }
        } catch (Http.Failure failure) {
            reply = failureReply(failure);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonArray errors = new JsonArray();
            errors.add(Json.error("Server.Error", String.valueOf(e)));
            reply = Http.Reply.json(500, Json.errorBody(500, errors));
        }
        send(exchange, reply);
    }

    private Http.Reply dispatch(Http.Request request) {
        boolean pathKnown = false;
        for (Routes.Route route : routes.all) {
            Map<String, String> params = route.match(request.path);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(request.method)) {
                continue;
            }
            request.pathParams.clear();
            request.pathParams.putAll(params);
            try {
                return route.handler.handle(request);
            } catch (Http.Failure failure) {
                return failureReply(failure);
            }
        }
        return failureReply(pathKnown
                ? new Http.Failure(405, "Request.MethodNotAllowed", request.method + " is not served for /" + request.path, null)
                : Http.Failure.notFound("Resource.NotFound", "No endpoint /" + request.path));
    }

    private static Http.Reply failureReply(Http.Failure failure) {
        if (failure.body != null) {
            return Http.Reply.json(failure.status, failure.body);
        }
        JsonArray errors = new JsonArray();
        errors.add(Json.error(failure.key, failure.getMessage()));
        return Http.Reply.json(failure.status, Json.errorBody(failure.status, errors));
    }

    private void send(HttpExchange exchange, Http.Reply reply) throws IOException {
        byte[] body = reply.body;
        if (reply.contentType != null && reply.contentType.startsWith("application/json")
                || reply.contentType != null && reply.contentType.startsWith("text/html")) {
            String host = "http://localhost:" + port();
            body = new String(body, StandardCharsets.UTF_8).replace("{host}", host).getBytes(StandardCharsets.UTF_8);
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        boolean noBody = reply.status == 204 || reply.status == 304 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** Drops slashes at both ends and a leading API version segment ("4.5", "v4"). */
    static String normalize(String rawPath) {
        String path = rawPath == null ? "" : rawPath;
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        int slash = path.indexOf('/');
        String first = slash < 0 ? path : path.substring(0, slash);
        if (first.matches("v?\\d+(\\.\\d+)*")) {
            path = slash < 0 ? "" : path.substring(slash + 1);
        }
        return path;
    }

    private static String bearer(String authorization) {
        if (authorization == null) {
            return null;
        }
        String value = authorization.trim();
        return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : null;
    }

    /** The route table: first match wins, so fixed paths are registered before {param} paths. */
    static final class Routes {
        final List<Route> all = new ArrayList<>();

        void get(String pattern, Http.Handler handler) {
            all.add(new Route("GET", pattern, handler));
        }

        void post(String pattern, Http.Handler handler) {
            all.add(new Route("POST", pattern, handler));
        }

        void put(String pattern, Http.Handler handler) {
            all.add(new Route("PUT", pattern, handler));
        }

        void delete(String pattern, Http.Handler handler) {
            all.add(new Route("DELETE", pattern, handler));
        }

        static final class Route {
            final String method;
            final String[] segments;
            final Http.Handler handler;

            Route(String method, String pattern, Http.Handler handler) {
                this.method = method;
                this.segments = pattern.split("/");
                this.handler = handler;
            }

            /** Path parameters when the path matches ("**" at the end takes the rest), else null. */
            Map<String, String> match(String path) {
                String[] parts = path.isEmpty() ? new String[0] : path.split("/");
                Map<String, String> params = new java.util.LinkedHashMap<>();
                for (int i = 0; i < segments.length; i++) {
                    String segment = segments[i];
                    if (segment.equals("**")) {
                        params.put("rest", i < parts.length ? String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length)) : "");
                        return params;
                    }
                    if (i >= parts.length) {
                        return null;
                    }
                    if (segment.startsWith("{")) {
                        params.put(segment.substring(1, segment.length() - 1), Http.decode(parts[i]));
                    } else if (!segment.equals(parts[i])) {
                        return null;
                    }
                }
                return parts.length == segments.length ? params : null;
            }
        }
    }
}
