package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

/**
 * The error callback that the analytics forwarder hands its listener: kind 0 for playback events,
 * 1 for ad events. It hands the failure on to the caller's callback, when there is one.
 */
public final class SinkCallback implements EventCallback {
    public final Object forwarder;
    public final EventCallback callback;
    public final int kind;

    public SinkCallback(Object forwarder, EventCallback callback, int kind) {
        this.forwarder = forwarder;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onError(IOException e, Function0 retry) {
        if (callback != null) {
            callback.onError(e, retry);
        }
    }
}
