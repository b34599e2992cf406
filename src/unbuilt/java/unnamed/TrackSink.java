package unnamed;

/**
 * The output of one track that an extractor output creates for a track id. Callers only keep it
 * and hand it on.
 */
public interface TrackSink {
}
