package unnamed;

/** One segment of the storage usage bar: its share of the whole in percent and its colour. */
public final class ProgressSegment {
    public long percent;
    public int colorResId;
}
