package unnamed;

import android.media.MediaCodec;

/**
 * The framework codec's frame-rendered listener (kind 1): hands each rendered frame on to the
 * adapter's listener with the adapter as its codec.
 */
public final class FrameRenderedCallback implements MediaCodec.OnFrameRenderedListener {
    public final ItemResult adapter;
    public final OnFrameRenderedListener listener;
    public final int kind;

    public FrameRenderedCallback(ItemResult adapter, OnFrameRenderedListener listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
