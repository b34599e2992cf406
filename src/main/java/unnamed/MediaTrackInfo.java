/*
 * Immutable description of a media track: label, index, channel count and bitrate, where the
 * shorter constructor fills the bitrate for the caller.
 */
package unnamed;

public final class MediaTrackInfo {
    public final int bitrate;
    public final int channelCount;
    public final String label;
    public final int trackIndex;

    public MediaTrackInfo(String label, int trackIndex, int channelCount) {
        this.label = label;
        this.trackIndex = trackIndex;
        this.channelCount = channelCount;
        // -1 fills the bitrate slot when the caller passes none, so code reading this field must
        // handle -1.
        this.bitrate = -1;
    }

    public MediaTrackInfo(String label, int trackIndex, int channelCount, int bitrate) {
        this.label = label;
        this.trackIndex = trackIndex;
        this.channelCount = channelCount;
        this.bitrate = bitrate;
    }
}
