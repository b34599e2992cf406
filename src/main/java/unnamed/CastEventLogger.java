package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the cast analytics events logged in this process with their event codes, oldest first. */
public final class CastEventLogger {
    public final List<CastAnalyticsEvent> events = new ArrayList<>();
    public final List<Integer> codes = new ArrayList<>();

    public synchronized void log(CastAnalyticsEvent event, int code) {
        events.add(event);
        codes.add(code);
    }
}
