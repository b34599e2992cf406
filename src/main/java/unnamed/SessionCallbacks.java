package unnamed;

/**
 * Told of a cast session's changes as its status updates arrive: the receiver app's metadata,
 * the volume, the active input and the standby state. Each does nothing unless a listener takes it.
 */
public interface SessionCallbacks {
    default void onApplicationMetadataChanged(AppMetadata metadata) {
    }

    default void onVolumeChanged() {
    }

    default void onActiveInputStateChanged(int activeInput) {
    }

    default void onStandbyStateChanged(int standbyState) {
    }
}
