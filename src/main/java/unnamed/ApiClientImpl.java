package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A Play services API client: its service connections by API, its state under its lock (threads
 * wait on the condition for a state change), and what a new connecting state is built from.
 */
public final class ApiClientImpl {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public final Map clients = new LinkedHashMap();
    public final ScopeRegistry registry = new ScopeRegistry();
    public final Context context;
    public final Object settings;
    public final Object apiOptionals;
    public final Object availability;
    public final Object clientBuilder;
    public ApiClientState state;

    public ApiClientImpl(Context context, Object settings, Object apiOptionals, Object availability, Object clientBuilder) {
        this.context = context;
        this.settings = settings;
        this.apiOptionals = apiOptionals;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
    }
}
