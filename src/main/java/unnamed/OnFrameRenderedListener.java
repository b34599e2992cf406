package unnamed;

/** media3's MediaCodecAdapter.OnFrameRenderedListener: told when the codec has rendered a frame. */
public interface OnFrameRenderedListener {
    void onFrameRendered(ItemResult codec, long presentationTimeUs, long nanoTime);
}
