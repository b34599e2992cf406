package unnamed;

/**
 * Which cues a subtitle parser hands out (media3's SubtitleParser.OutputOptions): those from
 * startTimeUs on, and with outputAllCues also the earlier ones, after them.
 */
public final class CueOutputOptions {
    public final long startTimeUs;
    public final boolean outputAllCues;

    public CueOutputOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }

    /** Every cue, in order (media3's OutputOptions.allCues()). */
    public static final CueOutputOptions ALL = new CueOutputOptions(-9223372036854775807L, false);
}
