package unnamed;

/**
 * media3's SectionPayloadReader: reads the sections of one transport stream PID into a track of
 * the extractor's output.
 */
public interface ReadListener {
    void initTracks(PositionTracker timestampAdjuster, ExtractorOutput extractorOutput, TrackIdSource idGenerator);

    /** One whole section, the buffer positioned at its start. */
    void sendSample(ParsableBytes sectionData);
}
