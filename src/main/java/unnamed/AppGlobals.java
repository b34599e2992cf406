package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The event-prediction rules: {@link #load} reads the rule file (a JSON object) that
 * AnalyticsInitializer found, and {@link #ready} tells that rules are loaded.
 */
public final class AppGlobals {
    public static volatile boolean ready;
    public static AnalyticsEvent rules;

    private AppGlobals() {
    }

    /** Reads the rules; a missing or unreadable file leaves the rules unloaded. */
    public static void load(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            rules = new AnalyticsEvent(new String(data, 0, read, StandardCharsets.UTF_8));
            ready = true;
        } catch (Exception e) {
            ready = false;
        }
    }
}
