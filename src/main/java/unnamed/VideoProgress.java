package unnamed;

/** How far the viewer got in a video this session: its id and the quarter step reached (0 to 100). */
public final class VideoProgress {
    public final int videoId;
    public int progress;

    public VideoProgress(int videoId, int progress) {
        this.videoId = videoId;
        this.progress = progress;
    }
}
