package unnamed;

/** How far a video was watched: none, or the 25, 50, 75 and 100 percent marks, with the seconds played. */
public enum PlaybackProgress {
    NONE, QUARTER, HALF, THREE_QUARTERS, FULL;

    /** The seconds played when the mark was reached. */
    public int playtime;
}
