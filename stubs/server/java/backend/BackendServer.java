/*
 * Serves the app's backend on the loopback address from JSON data held in memory, with one handler
 * taking every path. GET /json is answered outside the envelope with the caller's address and,
 * when the seed's ip_countries table holds that address, its country. A path that Routes does not
 * know gets HTTP 404 and a FAIL envelope with code 10004. Any other body is parsed as JSON; keys
 * of its "filter" object that the body lacks are copied up, and the route then runs under a lock
 * on the Store. A Fail thrown by a route becomes a FAIL envelope with its own code, and any other
 * RuntimeException becomes code 10001, both with HTTP 200. The Store keeps each array of the seed
 * as a table, gives a new row the id after the table's largest, keeps user-to-target relations as
 * rows of the "relations" table, and maps each token that a login hands out to its user id, which
 * Call resolves from the auth_token cookie, failing with 10005 for a token that no session holds.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Replacement of the app's backend (stubs/server): serves on loopback every endpoint that the app's
 * Retrofit interfaces name, from data kept in memory and loaded from a seed JSON file. Every answer is
 * the app's envelope: {"status":"SUCCESS","data":...} or {"status":"FAIL","message":...,"code":...}.
 * A login checks the stored user and password and hands out a token, which later calls send back as
 * the auth_token cookie. It also answers the app's country lookup (GET /json) from the seed's table of
 * addresses to countries.
 *
 * Start: java backend.BackendServer SEED.json [PORT] (see README).
 */
public final class BackendServer {
    static final int CODE_NOT_FOUND = 10004;
    static final int CODE_AUTHENTICATION_FAILED = 10005;
    static final int CODE_INVALID = 10001;
    private static final java.time.format.DateTimeFormatter TIME =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    /** Now, as the app reads the times it is given: with milliseconds, yyyy-MM-ddTHH:mm:ss.SSSZ. */
    static String now() {
        return TIME.format(Instant.now());
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Store store;
    private final Routes routes;

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.routes = new Routes(store);
    }

    /** Starts a server on 127.0.0.1 with the given seed; port 0 picks a free port. */
    public static BackendServer start(Reader seed, int port) throws IOException {
        Store store = new Store(JsonParser.parseReader(seed).getAsJsonObject());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, store);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public static BackendServer start(Path seed, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return start(reader, port);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that the app's ServerSettings takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int httpStatus = 200;
        try (InputStream in = exchange.getRequestBody()) {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(path);
            if ("/json".equals(path)) {
                answer = country(exchange.getRemoteAddress().getAddress().getHostAddress());
            } else if (route == null) {
                httpStatus = 404;
                answer = fail("no such endpoint: " + path, CODE_NOT_FOUND);
            } else {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                // the app's list requests carry their conditions in a "filter" object
                JsonElement filter = body.get("filter");
                if (filter != null && filter.isJsonObject()) {
                    for (var e : filter.getAsJsonObject().entrySet()) if (!body.has(e.getKey())) body.add(e.getKey(), e.getValue());
                }
                Call call = new Call(store, body, token(exchange));
                synchronized (store) {
                    JsonElement data = route.answer(call);
                    answer = new JsonObject();
                    answer.addProperty("status", "SUCCESS");
                    answer.add("data", data == null ? JsonNull.INSTANCE : data);
                }
            }
        } catch (Fail f) {
            answer = fail(f.getMessage(), f.code);
        } catch (RuntimeException e) {
            answer = fail("bad request: " + e.getMessage(), CODE_INVALID);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The country lookup's answer (GET /json, in the lookup service's own form, with no envelope): the
     * caller's address and its country from the seed's "ip_countries" table, no country when the table
     * does not hold the address.
     */
    private JsonObject country(String ip) {
        JsonObject o = new JsonObject();
        o.addProperty("ip", ip);
        synchronized (store) {
            for (JsonObject row : store.where("ip_countries", r -> ip.equals(r.get("ip").getAsString()))) o.add("country", row.get("country"));
        }
        return o;
    }

    private static JsonObject fail(String message, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "FAIL");
        o.addProperty("message", message);
        o.addProperty("code", code);
        return o;
    }

    private static String token(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies == null) return null;
        for (String header : cookies) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith("auth_token=")) return p.substring("auth_token=".length());
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer SEED.json [PORT]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        BackendServer server = start(Paths.get(args[0]), port);
        System.out.println("backend on " + server.baseUrl());
    }

    /** A failed call: answered as the app's FAIL envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String message, int code) {
            super(message);
            this.code = code;
        }
    }

    interface Route {
        JsonElement answer(Call call);
    }

    /** One request: its JSON body and the signed-in user, if any. */
    static final class Call {
        final Store store;
        final JsonObject body;
        final String token;

        Call(Store store, JsonObject body, String token) {
            this.store = store;
            this.body = body;
            this.token = token;
        }

        /** The signed-in user, or null; a token that no session holds fails. */
        JsonObject user() {
            if (token == null) return null;
            Integer id = store.sessions.get(token);
            if (id == null) throw new Fail("authentication failed", CODE_AUTHENTICATION_FAILED);
            return store.find("users", id);
        }

        JsonObject requireUser() {
            JsonObject u = user();
            if (u == null) throw new Fail("authentication failed", CODE_AUTHENTICATION_FAILED);
            return u;
        }

        int uid() {
            JsonObject u = user();
            return u == null ? 0 : u.get("id").getAsInt();
        }

        /** The first of the given keys that the body holds, as an int. */
        int id(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e.getAsInt();
            }
            throw new Fail("missing " + keys[0], CODE_INVALID);
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int intOr(String key, int fallback) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        }

        /** One page of the items, as {"total":N,"data":[...]}; page counts from 1. */
        JsonObject page(List<JsonElement> items) {
            int limit = Math.max(1, intOr("limit", intOr("per_page", 20)));
            int page = Math.max(1, intOr("page", 1));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * limit; i < items.size() && i < page * limit; i++) data.add(items.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("total", items.size());
            o.add("data", data);
            return o;
        }
    }

    /** The data: one list of objects per seed key, relations between users and things, sessions. */
    static final class Store {
        final Map<String, JsonArray> tables = new HashMap<>();
        final Map<String, Integer> sessions = new ConcurrentHashMap<>();
        final Map<String, Integer> nextIds = new HashMap<>();

        Store(JsonObject seed) {
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) tables.put(e.getKey(), e.getValue().getAsJsonArray());
            }
        }

        JsonArray table(String name) {
            return tables.computeIfAbsent(name, k -> new JsonArray());
        }

        JsonObject find(String table, int id) {
            for (JsonElement e : table(table)) {
                JsonObject o = e.getAsJsonObject();
                JsonElement i = o.get("id");
                if (i != null && !i.isJsonNull() && i.getAsInt() == id) return o;
            }
            return null;
        }

        /** The object with this id; an unknown id fails with "<what> not found". */
        JsonObject get(String table, int id, String what) {
            JsonObject o = find(table, id);
            if (o == null) throw new Fail(what + " not found", CODE_NOT_FOUND);
            return o;
        }

        List<JsonObject> where(String table, Predicate<JsonObject> test) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : table(table)) {
                if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
            }
            return out;
        }

        JsonObject insert(String table, JsonObject o) {
            int id = nextIds.computeIfAbsent(table, k -> {
                int max = 0;
                for (JsonElement e : table(k)) {
                    JsonElement i = e.getAsJsonObject().get("id");
                    if (i != null && !i.isJsonNull()) max = Math.max(max, i.getAsInt());
                }
                return max + 1;
            });
            nextIds.put(table, id + 1);
            o.addProperty("id", id);
            o.addProperty("created_at", now());
            table(table).add(o);
            return o;
        }

        void remove(String table, int id) {
            JsonArray t = table(table);
            for (int i = 0; i < t.size(); i++) {
                JsonElement v = t.get(i).getAsJsonObject().get("id");
                if (v != null && v.getAsInt() == id) {
                    t.remove(i);
                    return;
                }
            }
        }

        // Relations ("love_episode", "follow_user", ...) are rows {kind, user_id, target_id}.
        boolean has(String kind, int user, int target) {
            return !where("relations", r -> isRel(r, kind, user, target)).isEmpty();
        }

        void set(String kind, int user, int target, boolean on) {
            if (on == has(kind, user, target)) return;
            if (on) {
                JsonObject r = new JsonObject();
                r.addProperty("kind", kind);
                r.addProperty("user_id", user);
                r.addProperty("target_id", target);
                table("relations").add(r);
            } else {
                JsonArray t = table("relations");
                for (int i = t.size() - 1; i >= 0; i--) {
                    if (isRel(t.get(i).getAsJsonObject(), kind, user, target)) t.remove(i);
                }
            }
        }

        int count(String kind, int target) {
            return where("relations", r -> r.get("kind").getAsString().equals(kind)
                    && r.get("target_id").getAsInt() == target).size();
        }

        List<Integer> targets(String kind, int user) {
            List<Integer> out = new ArrayList<>();
            for (JsonObject r : where("relations", r -> r.get("kind").getAsString().equals(kind)
                    && r.get("user_id").getAsInt() == user)) {
                out.add(r.get("target_id").getAsInt());
            }
            return out;
        }

        private static boolean isRel(JsonObject r, String kind, int user, int target) {
            return r.get("kind").getAsString().equals(kind) && r.get("user_id").getAsInt() == user
                    && r.get("target_id").getAsInt() == target;
        }

        String newToken(int userId) {
            String token = UUID.randomUUID().toString();
            sessions.put(token, userId);
            return token;
        }
    }
}
