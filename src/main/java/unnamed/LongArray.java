package unnamed;

/**
 * One stream of a streaming manifest (TrackSelection.groups): its formats and the start times of
 * its chunks; the last chunk lasts lastLength.
 */
public final class LongArray {
    public final TrackFormat[] formats;
    public final long[] starts;
    public final long lastLength;

    public LongArray(TrackFormat[] formats, long[] starts, long lastLength) {
        this.formats = formats;
        this.starts = starts;
        this.lastLength = lastLength;
    }

    /** The same stream with only the given formats. */
    public LongArray copyWithFormats(TrackFormat[] formats) {
        return new LongArray(formats, starts, lastLength);
    }

    /** How long chunk index lasts: up to the next chunk's start, or lastLength for the last one. */
    public long lengthAt(int index) {
        return index == starts.length - 1 ? lastLength : starts[index + 1] - starts[index];
    }
}
