package unnamed;

import android.os.Handler;

/** A DRM event listener of ListenerDispatcher and the handler whose thread it is told on. */
public final class ListenerEntry {
    public final Handler executor;
    public final DrmEventListener listener;

    public ListenerEntry(Handler executor, DrmEventListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
