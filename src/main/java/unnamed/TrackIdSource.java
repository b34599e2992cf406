/*
 * Generates sequential track ids and the matching format ids. generateNewId must run before any id
 * is read, and checkInitialized throws until it has.
 */
package unnamed;

/**
 * media3's TsPayloadReader.TrackIdGenerator: hands out track ids (first, first + increment, ...)
 * and a format id "prefix/id" for each.
 */
public final class TrackIdSource {
    public static final int ID_UNSET = Integer.MIN_VALUE;
    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId;
    public String formatId;

    public TrackIdSource(int programNumber, int firstTrackId, int trackIdIncrement) {
        // A program number of 3 gives the prefix "3/"; an unset program number gives an empty
        // prefix.
        this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        this.formatId = "";
    }

    public void generateNewId() {
        // The first call yields firstTrackId and each later call adds the increment. For example,
        // first 1 and increment 2 give 1, 3, 5, and with prefix "3/" the format ids are "3/1",
        // "3/3", "3/5".
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public void checkInitialized() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
