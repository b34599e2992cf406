/*
 * Callback told of track additions and removals, each described by an ItemEvent.
 */
package unnamed;

public interface TrackListener {
    void onTrackAdded(ItemEvent itemEvent);

    void onTrackRemoved(ItemEvent itemEvent);
}
