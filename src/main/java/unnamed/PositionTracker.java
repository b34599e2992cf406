package unnamed;

/**
 * media3's TimestampAdjuster as the section readers use it: the first sample's time, the offset
 * added to every stream timestamp and the last timestamp seen (C.TIME_UNSET,
 * -9223372036854775807L, until known).
 */
public final class PositionTracker {
    public static final long TIME_UNSET = -9223372036854775807L;
    public long firstSampleTimestampUs;
    /** The offset added to each stream timestamp. */
    public long anchorOffset = TIME_UNSET;
    /** The last stream timestamp before adjustment. */
    public long anchorTime = TIME_UNSET;

    public PositionTracker(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The first sample's time, when the offset is not known yet. */
    public synchronized long currentTime() {
        return firstSampleTimestampUs == Long.MAX_VALUE || firstSampleTimestampUs == 9223372036854775806L ? TIME_UNSET : firstSampleTimestampUs;
    }

    /** The timestamp offset. */
    public synchronized long duration() {
        return anchorOffset;
    }

    /** A 90 kHz MPEG timestamp in microseconds. */
    public long toTimeUs(long pts) {
        return pts * 1000000L / 90000L;
    }
}
