package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The cast media channel's client: the listeners told of every request that ended. */
public final class MediaRequestClient {
    public final CopyOnWriteArrayList<MediaRequestListener> requestListeners = new CopyOnWriteArrayList<>();
}
