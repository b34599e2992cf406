// Stand-in for the Facebook SDK's internal app event logger (not served; sign-in gets stand-ins):
// the Facebook buttons log their clicks through it. It keeps the logged events in memory and sends
// nothing.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class InternalEventLogger {
    /** The events logged in this process, by name, oldest first. */
    public static final List<String> logged = new ArrayList<>();

    public InternalEventLogger(Context context, String applicationId) {
    }

    public void logEvent(String eventName, Bundle parameters) {
        synchronized (logged) {
            logged.add(eventName);
        }
    }
}
