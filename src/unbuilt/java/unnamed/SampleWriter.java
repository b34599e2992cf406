package unnamed;

/**
 * Writes one encoded sample to the owner's track, shifting its time by the configured offset.
 */
public final class SampleWriter implements SampleConsumer {
    public final TrackOwner owner;
    public final long baseTimeUs;
    public final int flags;

    public SampleWriter(TrackOwner owner, long baseTimeUs, int flags) {
        this.owner = owner;
        this.baseTimeUs = baseTimeUs;
        this.flags = flags;
    }

    @Override
    public final void accept(Object sample) {
        Sample sample2 = (Sample) sample;
        TrackOwner owner = this.owner;
        // The owner's format must be set before any sample arrives.
        ConfigurationAccess.checkNotNull(owner.format);
        byte[] data = ProtoDefaults.encode(sample2.data, sample2.offset);
        ByteSink byteSink = owner.sink;
        int length = data.length;
        byteSink.append(data, length);
        TrackOutput trackOutput = owner.output;
        int length2 = data.length;
        trackOutput.appendData(length2, byteSink);
        long timeUs = sample2.timeUs;
        long outputTimeUs = this.baseTimeUs;
        // This constant marks an unset sample time, in which case the base time is used unchanged.
        if (timeUs != -9223372036854775807L) {
            long offsetUs = owner.format.subsampleOffsetUs;
            // With no subsample offset the time is relative to the base: base 1000 and time 500
            // give 1500; otherwise the offset replaces the base.
            outputTimeUs = offsetUs == Long.MAX_VALUE ? outputTimeUs + timeUs : timeUs + offsetUs;
        } else {
            // A sample without a time is accepted only when no subsample offset is configured.
            boolean isEqual = owner.format.subsampleOffsetUs == Long.MAX_VALUE;
            ConfigurationAccess.checkArgument(isEqual);
        }
        TrackOutput trackOutput2 = owner.output;
        int length3 = data.length;
        // The size must equal the bytes appended just above so metadata covers exactly this
        // sample.
        trackOutput2.sampleMetadata(outputTimeUs, this.flags, length3, 0, null);
    }
}
