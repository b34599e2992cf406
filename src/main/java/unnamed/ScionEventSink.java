package unnamed;

import android.os.Bundle;

/** Where the measurement service logs an event: origin, name, parameters, flags and the time in milliseconds. */
public interface ScionEventSink {
    void logEventInternal(String origin, String name, Bundle params, boolean logToMonitor, boolean allowInterceptor, long timestampMillis);
}
