/*
 * Registers one stream-event callback on an AudioTrack, with events run through a Handler bound to
 * the constructing thread's looper. Unregistering also drops any work still queued on that
 * handler.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class StreamEventHandler {

    public final StreamConfig config;
    public final Handler handler;
    public final rk1 callback;

    public StreamEventHandler(StreamConfig config) {
        super();
        this.config = config;
        this.handler = new Handler(Looper.myLooper());
        this.callback = new rk1(this);
    }

    public void registerCallback(AudioTrack track) {
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        rk1 callback = this.callback;
        track.registerStreamEventCallback(new HandlerCallback(handler, 0), callback);
    }

    public void unregisterCallback(AudioTrack track) {
        rk1 callback = this.callback;
        track.unregisterStreamEventCallback(callback);
        // A null token removes every pending callback and message on this handler, so nothing
        // queued before unregistering still runs.
        this.handler.removeCallbacksAndMessages(null);
    }
}
