/*
 * A JDK HttpServer on a free loopback port queues each request body posted under /api/1/item/ and
 * answers {}. The aideal.server system property points the reporter at that server. CrashReporter
 * is built with a key, a CacheStorage seeded with a uuid, the shared NetworkClient and a lambda
 * that records each throwable handed on. A crash whose only frame is in the SDK's package must be
 * posted with the uuid and key. A crash in the app's package must be handed on without a post. The
 * server is stopped and the property cleared in finally.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The campaign SDK's crash handler: its own crashes are reported, and every crash goes on to the app's handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReporterTest {

    /**
     * Gives the throwable a single frame, so the class name alone decides whose crash it looks
     * like; only the class and message differ between the two crashes.
     */
    private static Throwable crashIn(String className, String message) {
        Throwable error = new IllegalStateException(message);
        error.setStackTrace(new StackTraceElement[] {new StackTraceElement(className, "run", "Source.kt", 21)});
        return error;
    }

    @Test
    public void reportsSdkCrashesToTheCrashEndpointAndHandsEveryCrashOn() throws Exception {
        BlockingQueue<String> posted = new LinkedBlockingQueue<>();
        // Both zeros ask for defaults: any free port, and the system's default backlog.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/1/item/", exchange -> {
            posted.add(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            byte[] answer = "{}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Set before any crash is reported and cleared in finally, so later tests do not see it.
        System.setProperty("aideal.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            CacheStorage cache = new CacheStorage(app);
            // Seeds the cache with the uuid the report must carry under custom.uuid.
            cache.put(3600, "uuid-1", "aiDealUuid");
            List<Throwable> handedOn = new ArrayList<>();
            CrashReporter reporter = new CrashReporter(app, "key-1", cache, NetworkClient.getInstance(app),
                    (thread, error) -> handedOn.add(error));

            Throwable sdkCrash = crashIn("com.minevel.aideal.view.Modal", "sdk");
            reporter.uncaughtException(Thread.currentThread(), sdkCrash);

            // poll returns null after 20 seconds, which the next line turns into a named failure.
            String body = posted.poll(20, SECONDS);
            assertNotNull("no crash report reached the endpoint", body);
            // The report is read at data.body, with the text under message.body and extra fields
            // under custom.
            JSONObject report = new JSONObject(body).getJSONObject("data").getJSONObject("body");
            assertTrue(report.getJSONObject("message").getString("body").contains("com.minevel.aideal.view.Modal"));
            assertEquals("uuid-1", report.getJSONObject("custom").getString("uuid"));
            assertEquals("key-1", report.getJSONObject("custom").getString("apikey"));

            Throwable appCrash = crashIn("ist.giloo.android.ui.Home", "app");
            reporter.uncaughtException(Thread.currentThread(), appCrash);

            // The list shows that both crashes, the SDK's included, were handed on, and in order.
            assertEquals(Arrays.asList(sdkCrash, appCrash), handedOn);
            // A null after two seconds shows that no further body was posted for the app crash.
            assertNull("an app crash was reported as the SDK's", posted.poll(2, SECONDS));
        } finally {
            server.stop(0);
            System.clearProperty("aideal.server");
        }
    }
}
