package unnamed;

/**
 * media3's BinarySearchSeeker.TimestampSearchResult: where a searched timestamp lies against the
 * range read (-1 overestimated, -2 underestimated, 0 found), the timestamp seen and the byte
 * position to go on from.
 */
public final class SeekResult {
    public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
    public static final int TYPE_POSITION_OVERESTIMATED = -1;
    public static final int TYPE_POSITION_UNDERESTIMATED = -2;
    public static final int TYPE_NO_TIMESTAMP = -3;
    public static final SeekResult NONE = new SeekResult(TYPE_NO_TIMESTAMP, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
