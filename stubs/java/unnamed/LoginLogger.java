package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the Facebook SDK's login logger (not served; sign-in is not rebuilt): the worker
 * that its delayed login events would be posted on. It sends nothing.
 */
public final class LoginLogger {
    public static final ScheduledExecutorService WORKER = Executors.newSingleThreadScheduledExecutor();

    private LoginLogger() {
    }
}
