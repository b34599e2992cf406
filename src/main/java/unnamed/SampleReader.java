/*
 * Contract for reading samples with their format into a DecoderInput, forking a reader, checking
 * formats and releasing it.
 */
package unnamed;

import java.util.List;

public interface SampleReader {
    int readSample(FormatHolder formatHolder, DecoderInput decoderInput);

    void setListener(ExtractorOutput extractorOutput);

    SampleReader fork();

    boolean canAccept(FormatHolder formatHolder);

    void discardTo(long j, long j2);

    List getFormats();

    void release();
}
