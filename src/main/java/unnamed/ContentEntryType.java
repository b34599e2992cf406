package unnamed;

/**
 * What a player screen plays, as EpisodeInfo.progress codes it: 1 an episode's video from the
 * server, 2 a trailer or clip from the server, 3 a download on the device.
 */
public enum ContentEntryType {
    Cloud,
    CloudTrailer,
    Offline;

    /** The type of a code; null for 0 or an unknown code. */
    public static ContentEntryType of(int code) {
        ContentEntryType[] types = values();
        return code >= 1 && code <= types.length ? types[code - 1] : null;
    }
}
