package unnamed;

/** Told of the frames a video sink renders and drops. */
public interface VideoSinkListener {
    void onFirstFrameRendered();

    void onFrameDropped();
}
