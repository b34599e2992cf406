package unnamed;

/**
 * media3's SeekMap: what an extractor tells its output about seeking in the stream it reads;
 * whether a position can be sought and the stream's duration (media3's C.TIME_UNSET when unknown).
 */
public interface SeekTable {
    boolean isSeekable();

    long getDurationUs();
}
