/*
 * Creates each thread with the same fixed name and the daemon flag given to the constructor, which
 * decides whether that thread keeps the JVM running.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public DaemonThreadFactory(String str, boolean z) {
        this.threadName = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
