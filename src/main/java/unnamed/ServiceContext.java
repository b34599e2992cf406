package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The context a feature registers with {@link ListenerRegistry} once its check passes
 * (PlatformCallbacks 4); {@link ListenerRegistry#refresh()} sets it up, once. As a registered
 * listener it takes each written state and keeps nothing of it.
 */
public final class ServiceContext implements UnaryFunction {
    private boolean initialized;

    /**
     * The measurement role: the application context that delayed tasks post on (DelayedHandlerTask,
     * DispatchTask kind 26), its clock and log, and the worker handler that work off the main
     * thread is handed to.
     */
    private final Context appContext;
    private final ServiceLogger logger = new ServiceLogger("FA");
    private Handler workerHandler;

    public ServiceContext() {
        this(null);
    }

    public ServiceContext(Context context) {
        this.appContext = context == null ? null : context.getApplicationContext();
    }

    public Context getAppContext() {
        return appContext;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public ServiceLogger getLogger() {
        return logger;
    }

    /** The worker thread's handler, started on first use. */
    public synchronized Handler getHandler() {
        if (workerHandler == null) {
            HandlerThread worker = new HandlerThread("Measurement Worker");
            worker.start();
            workerHandler = new Handler(worker.getLooper());
        }
        return workerHandler;
    }

    /** Sets the context up the first time; later calls do nothing. */
    public synchronized void ensureInitialized() {
        initialized = true;
    }

    @Override
    public Object invoke(Object state) {
        return kotlin.Unit.INSTANCE;
    }
}
