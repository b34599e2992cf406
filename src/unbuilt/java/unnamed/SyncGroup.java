/*
 * Holds a SyncCore built from the settings, together with a listener list, a counter and a private
 * lock object; getState reads the core's current state, and getLock exposes the lock for callers
 * to synchronize on.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncGroup implements SyncApi {
    public int count;
    public final SyncCore core;
    public final Object lock;
    public final ArrayList listeners;
    public boolean paused;

    public SyncGroup(Settings settings, boolean paused) {
        this.core = new SyncCore(settings, paused);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final SyncState getState() {
        return this.core.state;
    }
}
