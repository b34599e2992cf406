/*
 * Encodes each batch of subtitle cues it receives into bytes and writes them as one sample to the
 * owning track's output. The owner's scratch buffer is reset with the encoded bytes and handed
 * over as sample data. Sample metadata then follows, with a timestamp built from the cue start
 * time and the format's subsample offset.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CueEncoder;
import androidx.media3.extractor.text.CuesWithTiming;

public final class SampleWriter implements Consumer {
    public final DrmSubtitleTrack owner;
    public final long baseTimeUs;
    public final int flags;

    public SampleWriter(DrmSubtitleTrack owner, long baseTimeUs, int flags) {
        this.owner = owner;
        this.baseTimeUs = baseTimeUs;
        this.flags = flags;
    }

    @Override
    public final void accept(Object sample) {
        CuesWithTiming sample2 = (CuesWithTiming) sample;
        DrmSubtitleTrack owner = this.owner;
        Assertions.checkNotNull(owner.format);
        byte[] data = new CueEncoder().encode(sample2.cues, sample2.durationUs);
        ParsableBytes byteSink = owner.scratch;
        int length = data.length;
        byteSink.resetWith(data, length);
        TrackSink trackOutput = owner.output;
        int length2 = data.length;
        trackOutput.sampleDataDefault(length2, byteSink);
        long timeUs = sample2.startTimeUs;
        long outputTimeUs = this.baseTimeUs;
        // A cue without a start time keeps baseTimeUs; this is only accepted when the format has
        // no subsample offset (Long.MAX_VALUE).
        if (timeUs != -9223372036854775807L) {
            long offsetUs = owner.format.subsampleOffsetUs;
            // Without an offset the start is relative to baseTimeUs, e.g. base 1,000 + start 500 =
            // 1,500. With an offset the start is shifted by that offset instead.
            outputTimeUs = offsetUs == Long.MAX_VALUE ? outputTimeUs + timeUs : timeUs + offsetUs;
        } else {
            boolean isEqual = owner.format.subsampleOffsetUs == Long.MAX_VALUE;
            Assertions.checkArgument(isEqual);
        }
        TrackSink trackOutput2 = owner.output;
        int length3 = data.length;
        // The sample size equals the encoded length, with no trailing offset and no crypto data.
        trackOutput2.sampleMetadata(outputTimeUs, this.flags, length3, 0, null);
    }
}
