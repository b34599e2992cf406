package unnamed;

/**
 * Parses a subtitle sample into timed cues (media3's SubtitleParser), handing each to output.
 */
public interface CueParser {
    void parse(byte[] data, int offset, int length, CueOutputOptions outputOptions, androidx.media3.common.util.Consumer output);
}
