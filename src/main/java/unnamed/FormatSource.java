package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** Hands a video renderer's events to its listener on the listener's handler (TaskRunnable kind 19 tells it a new input format). */
public final class FormatSource {
    public final Handler handler;
    public final VideoRendererEventListener listener;

    public FormatSource(Handler handler, VideoRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
