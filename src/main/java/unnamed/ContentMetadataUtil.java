package unnamed;

/** Reads the standard values of a cache content's metadata. */
public final class ContentMetadataUtil {
    private ContentMetadataUtil() {
    }

    /** The content's length in bytes ("exo_len"), or -1 while unknown. */
    public static long getContentLength(MetadataValue value) {
        return value.get("exo_len", -1L);
    }
}
