/*
 * Chunk source that also takes manifest and track-selection updates.
 */
package unnamed;

public interface TrackUpdateCallback extends ChunkSource {
    void updateManifest(DashManifest dashManifest, int i);

    void updateTrackSelection(TrackSelectionSnapshot trackSelectionSnapshot);
}
