package unnamed;

import java.util.List;

/** media3's Format.Builder with its fields open: what a new TrackFormat copies. */
public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public String codecs;
    public String language;
    public int selectionFlags;
    public int accessibilityChannel = -1;
    public List initializationData;
    /** Long.MAX_VALUE (media3's OFFSET_SAMPLE_RELATIVE) means the timestamps are already absolute. */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int cueReplacementBehavior = 1;
    public int width = -1;
    public int height = -1;
    public float pixelWidthHeightRatio = 1.0f;
}
