package unnamed;

/** media3's SubtitleParser.Factory: makes the cue parser of a subtitle format it supports. */
public interface CueParserFactory {
    boolean supportsFormat(TrackFormat format);

    CueParser create(TrackFormat format);

    /** How a format's cues replace earlier ones (media3's Format.CUE_REPLACEMENT_BEHAVIOR_*). */
    int getCueReplacementBehavior(TrackFormat format);
}
