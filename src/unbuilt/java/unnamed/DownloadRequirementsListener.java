/*
 * Forwards every requirements state change, with its requirements and int value, to a static
 * player-core handler.
 */
package unnamed;

public final class DownloadRequirementsListener implements RequirementsStateListener {
    @Override
    public final void onRequirementsStateChanged(Requirements requirements, int i) {
        com.bitmovin.player.core.r0.e.c(requirements, i);
    }
}
