package unnamed;

/**
 * A decoder entry that a track format is matched against (ScrollListener's MatchFilter): the mime
 * type it decodes and the largest frame it takes (0 where it sets no limit).
 */
public final class EntryMatch {
    public final String name;
    public final String mimeType;
    public final int maxWidth;
    public final int maxHeight;

    public EntryMatch(String name, String mimeType, int maxWidth, int maxHeight) {
        this.name = name;
        this.mimeType = mimeType;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Whether a format of this entry's mime type fits its frame limits; a format of unknown size
     * is taken unless strict.
     */
    public boolean supportsFormat(TrackFormat format, boolean strict) {
        if (format.width <= 0 || format.height <= 0) {
            return !strict;
        }
        return (maxWidth == 0 || format.width <= maxWidth) && (maxHeight == 0 || format.height <= maxHeight);
    }
}
