package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP call that is not started yet: listeners by event ("success", "error"), told when the
 * call emits.
 */
public class PendingCall {
    public final RequestSpec request;
    public final Map<String, List<Object>> listeners = new HashMap<>();
    public Runnable starter;

    public PendingCall(RequestSpec request) {
        this.request = request;
    }

    public PendingCall on(String event, Object listener) {
        this.listeners.computeIfAbsent(event, key -> new ArrayList<>()).add(listener);
        return this;
    }

    public void start() {
        if (this.starter != null) {
            this.starter.run();
        }
    }
}
