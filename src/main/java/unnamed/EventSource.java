package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/** Hands an audio renderer's events to its listener on the listener's handler (FlagTask kind 1 tells it skip-silence changes). */
public final class EventSource {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public EventSource(Handler handler, AudioRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
