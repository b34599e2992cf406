package unnamed;

/**
 * The first-frame and dropped-frame bookkeeping of a video renderer (media3's MediaCodecVideoRenderer,
 * whose members are private): the surface it renders to, whether the first frame was reported, and
 * the dropped and consecutively dropped buffer counts.
 */
public final class ReleaseControl {
    public Object displaySurface;
    public boolean renderedFirstFrame;
    public int droppedBufferCount;
    public int consecutiveDroppedBufferCount;
    public int maxConsecutiveDroppedBufferCount;
    public Runnable onFirstFrameRendered;

    /** The renderer's first frame since its surface was set: reported once (the compiled accessor of that private step). */
    public static void _access$100(ReleaseControl control) {
        if (!control.renderedFirstFrame) {
            control.renderedFirstFrame = true;
            if (control.onFirstFrameRendered != null) {
                control.onFirstFrameRendered.run();
            }
        }
    }

    /** Counts dropped input and output buffers (decoder-dropped and renderer-dropped). */
    public void updateDroppedBufferCounters(int droppedInputBufferCount, int droppedDecoderBufferCount) {
        int dropped = droppedInputBufferCount + droppedDecoderBufferCount;
        this.droppedBufferCount += dropped;
        this.consecutiveDroppedBufferCount += dropped;
        this.maxConsecutiveDroppedBufferCount = Math.max(this.consecutiveDroppedBufferCount, this.maxConsecutiveDroppedBufferCount);
    }
}
