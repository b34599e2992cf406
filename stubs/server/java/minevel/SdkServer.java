package minevel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement of the servers of the push and campaign SDK (stubs/server): serves on loopback what
 * the SDK asks for, from a data JSON object that the run gives it, and keeps what the SDK sends.
 * The app reaches it through the settings "aideal.server" and "minevel.server" (README).
 *
 * Data: {"campaign": {APIKEY: {"config": {...}, "campaign": {...}}},
 *        "push": {APPID: {"userDetails": {...}}}}
 * Routes: GET /api/v1/APIKEY/config.json and /campaign.json (the campaign SDK's fetches),
 * POST /api/1/item/ (its crash reports), GET /api/v1/apps/APPID/userDetails (the push SDK's user
 * details), POST /events (the push SDK's event records). An unknown key or route answers 404.
 *
 * Start: java minevel.SdkServer DATA.json [PORT]
 */
public final class SdkServer {
    private static final Pattern CAMPAIGN_FILE = Pattern.compile("/api/v1/([^/]+)/(config|campaign)\\.json");
    private static final Pattern USER_DETAILS = Pattern.compile("/api/v1/apps/([^/]+)/userDetails");

    private final HttpServer http;
    private final JsonObject data;
    /** The crash reports and event records received, oldest first. */
    public final JsonArray crashReports = new JsonArray();
    public final JsonArray events = new JsonArray();

    private SdkServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    /** Starts a server on 127.0.0.1 with the given data; port 0 picks a free port. */
    public static SdkServer start(Reader data, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SdkServer server = new SdkServer(http, JsonParser.parseReader(data).getAsJsonObject());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** The address that the settings take, e.g. http://127.0.0.1:PORT */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean post = "POST".equals(exchange.getRequestMethod());
        JsonElement answer = null;
        Matcher m;
        if (!post && (m = CAMPAIGN_FILE.matcher(path)).matches()) {
            answer = member(member(data, "campaign"), m.group(1), m.group(2));
        } else if (!post && (m = USER_DETAILS.matcher(path)).matches()) {
            answer = member(member(data, "push"), m.group(1), "userDetails");
        } else if (post && (path.equals("/api/1/item/") || path.equals("/events"))) {
            JsonElement body = JsonParser.parseString(read(exchange.getRequestBody()));
            JsonArray kept = path.equals("/events") ? events : crashReports;
            synchronized (kept) {
                if (body.isJsonArray()) kept.addAll(body.getAsJsonArray()); else kept.add(body);
            }
            answer = new JsonObject();
        }
        byte[] bytes = (answer == null ? "{\"error\":\"not found\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement member(JsonElement parent, String... names) {
        JsonElement current = parent;
        for (String name : names) {
            if (current == null || !current.isJsonObject()) return null;
            current = current.getAsJsonObject().get(name);
        }
        return current;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        try (Reader reader = java.nio.file.Files.newBufferedReader(java.nio.file.Paths.get(args[0]), StandardCharsets.UTF_8)) {
            SdkServer server = start(reader, args.length > 1 ? Integer.parseInt(args[1]) : 8089);
            System.out.println("push and campaign SDK server at " + server.baseUrl());
        }
    }
}
