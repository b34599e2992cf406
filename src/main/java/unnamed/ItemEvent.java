package unnamed;

/**
 * What a track listener is told: the track that was added or removed.
 */
public interface ItemEvent {
}
