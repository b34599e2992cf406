/*
 * Callback contract for DRM session events, each reported with a window index and a media period
 * reference: key loads, restores and removals, session errors, and session acquisition and
 * release.
 */
package unnamed;

public interface DrmEventListener {

    void onDrmKeysLoaded(int windowIndex, MediaPeriodRef mediaPeriodId);

    void onDrmSessionManagerError(int windowIndex, MediaPeriodRef mediaPeriodId, Exception error);

    void onDrmKeysRestored(int windowIndex, MediaPeriodRef mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, MediaPeriodRef mediaPeriodId);

    void onDrmSessionAcquired(int windowIndex, MediaPeriodRef mediaPeriodId);

    /**
     * Second acquisition overload that also carries an int state, so implementers must provide
     * both forms.
     */
    void onDrmSessionAcquired(int windowIndex, MediaPeriodRef mediaPeriodId, int state);

    void onDrmSessionReleased(int windowIndex, MediaPeriodRef mediaPeriodId);
}
