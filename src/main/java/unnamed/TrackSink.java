package unnamed;

import java.io.IOException;

/**
 * media3's TrackOutput: one track of an extractor's output, taking its format, its sample bytes and
 * each sample's timing.
 */
public interface TrackSink {
    void format(TrackFormat format);

    void sampleData(ParsableBytes data, int length, int part);

    int sampleInput(InputReader input, int length, boolean allowEndOfInput) throws IOException;

    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCrypto cryptoData);

    /** The sample's main part (part 0). */
    default void sampleDataDefault(int length, ParsableBytes data) {
        sampleData(data, length, 0);
    }

    default int sampleInputDefault(InputReader input, int length, boolean allowEndOfInput) throws IOException {
        return sampleInput(input, length, allowEndOfInput);
    }
}
