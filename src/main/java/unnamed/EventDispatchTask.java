/*
 * Looks up the backend named by the event's transport context in the scheduler's registry and
 * sends it the single event in one request that carries the context's extras. Nothing is retried
 * or returned, so callers can only see an outcome as a warning on the scheduler's shared logger.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.Collections;

/**
 * Sends one datatransport event, already decorated by its backend, to that backend (TaskRunnable
 * kind 5 hands it to the scheduler's executor; kind 1: a single event). A failed send is logged.
 */
public final class EventDispatchTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportContext context;
    public final EventInternal event;
    public final int kind;

    public EventDispatchTask(EventScheduler scheduler, TransportContext context, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The context's backend name is the registry key, so an unregistered name logs a warning
        // and drops the event without sending it.
        TransportBackend backend = scheduler.backends.get(context.getBackendName());
        if (backend == null) {
            EventScheduler.log.warning("Transport backend '" + context.getBackendName() + "' is not registered");
            return;
        }
        BackendResponse response = backend.send(BackendRequest.builder()
                .setEvents(Collections.singletonList(event))
                .setExtras(context.getExtras())
                .build());
        // Any status other than OK only logs a warning, and the event is not queued again.
        if (response.getStatus() != BackendResponse.Status.OK) {
            EventScheduler.log.warning("Sending the event failed: " + response.getStatus());
        }
    }
}
