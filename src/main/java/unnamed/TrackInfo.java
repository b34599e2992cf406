package unnamed;

/** One content of a media cache's index: its id, its key and its metadata. */
public final class TrackInfo {
    public final int id;
    public final String key;
    public MetadataValue value;

    public TrackInfo(int id, String key, MetadataValue value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }
}
