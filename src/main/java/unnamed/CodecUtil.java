package unnamed;

/** Decoder lookups on a track format. */
public final class CodecUtil {
    private CodecUtil() {
    }

    /**
     * The mime type of a decoder that also plays the format: plain E-AC-3 for E-AC-3 JOC, and for
     * Dolby Vision the HEVC or AVC base layer that its codecs string names; null otherwise.
     */
    public static String alternativeMimeType(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if ("audio/eac3-joc".equals(mimeType)) {
            return "audio/eac3";
        }
        if ("video/dolby-vision".equals(mimeType) && format.codecs != null) {
            String codecs = format.codecs;
            if (codecs.startsWith("dvhe") || codecs.startsWith("dvh1")) {
                return "video/hevc";
            }
            if (codecs.startsWith("dvav") || codecs.startsWith("dva1")) {
                return "video/avc";
            }
        }
        return null;
    }
}
