package unnamed;

/** The quality and speed the player applies. */
public final class PlaybackOptions {
    public QualityOption quality;
    public PlaybackRate rate;
}
