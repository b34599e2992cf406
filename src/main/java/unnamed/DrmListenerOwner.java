package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

/** Holds the DRM event listener (the player's analytics collector) that a media source list's events go to. */
public final class DrmListenerOwner {
    public final DrmSessionEventListener listener;

    public DrmListenerOwner(DrmSessionEventListener listener) {
        this.listener = listener;
    }
}
