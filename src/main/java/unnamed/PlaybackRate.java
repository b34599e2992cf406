package unnamed;

/** One playback speed the viewer can pick: the speed, its label, its name in analytics, and whether it is selected. */
public final class PlaybackRate {
    public final float speed;
    public final String label;
    public final String analyticsName;
    public boolean selected;

    public PlaybackRate(float speed, String label, String analyticsName) {
        this.speed = speed;
        this.label = label;
        this.analyticsName = analyticsName;
    }
}
