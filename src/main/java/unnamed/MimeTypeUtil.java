package unnamed;

/**
 * media3's MimeTypes under the names that the track outputs call.
 */
public abstract class MimeTypeUtil {
    /** The C.TRACK_TYPE_* of a mime type (3 is text). */
    public static int trackTypeOf(String mimeType) {
        return androidx.media3.common.MimeTypes.getTrackType(mimeType);
    }

    public static String normalize(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
