/*
 * Timeline window for a live source. It adds a suggested live edge and a start position, both
 * measured within the window, to the base TimelineWindow fields. The constructor hands the shared
 * fields to the superclass. Equality, hashing and toString combine the base fields with the two
 * extra longs.
 */
package com.bitmovin.player.core.live;

public final class LiveWindowInformation extends TimelineWindow {
    private final long startPositionInWindow;
    private final long suggestedLiveEdgeInWindow;

    public LiveWindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset, long suggestedLiveEdgeInWindow, long startPositionInWindow) {
        // The superclass receives every shared field plus null as its last argument; only the two
        // extra positions are kept in this class.
        super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset, null);
        this.suggestedLiveEdgeInWindow = suggestedLiveEdgeInWindow;
        this.startPositionInWindow = startPositionInWindow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both the subclass type check and the superclass equality must pass, so this object never
        // equals a plain TimelineWindow even when the base fields match.
        if (!(obj instanceof LiveWindowInformation) || !super.equals(obj)) {
            return false;
        }
        LiveWindowInformation liveWindowInformation = (LiveWindowInformation) obj;
        if (this.suggestedLiveEdgeInWindow != liveWindowInformation.suggestedLiveEdgeInWindow || this.startPositionInWindow != liveWindowInformation.startPositionInWindow) {
            return false;
        }
        return true;
    }

    public final long getStartPositionInWindow() {
        return this.startPositionInWindow;
    }

    public final long getSuggestedLiveEdgeInWindow() {
        return this.suggestedLiveEdgeInWindow;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode() * 31;
        long suggestedLiveEdge = this.suggestedLiveEdgeInWindow;
        long startPosition = this.startPositionInWindow;
        // Extends the superclass hash with the usual multiply-by-31 scheme, folding each long's
        // high and low 32 bits. Objects that are equal under equals therefore hash the same.
        return ((hash + ((int) (suggestedLiveEdge ^ (suggestedLiveEdge >>> 32)))) * 31) + ((int) (startPosition ^ (startPosition >>> 32)));
    }

    @Override
    public String toString() {
        // The base fields are read through the superclass getters, so the text shows the values
        // actually stored there.
        return "LiveWindowInformation(windowStartTime=" + getWindowStartTime() + ", sessionStartTime=" + getSessionStartTime() + ", localSessionStartTime=" + getLocalSessionStartTime() + ", areStartTimesSynthesized=" + getAreStartTimesSynthesized() + ", duration=" + getDuration() + ", suggestedLiveEdgeInWindow=" + this.suggestedLiveEdgeInWindow + ", startPositionInWindow=" + this.startPositionInWindow + ", elapsedRealTimeEpochOffset=" + getElapsedRealTimeEpochOffset() + ")";
    }
}
