package unnamed;

/**
 * media3's SectionPayloadReader as the transport stream's table readers implement it: set up
 * against the extractor's output, then given each whole section.
 */
public interface SectionConsumer {
    void init(PositionTracker timestampAdjuster, ExtractorOutput extractorOutput, TrackIdSource idGenerator);

    void consume(ParsableBytes sectionData);
}
