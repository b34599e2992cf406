package unnamed;

import java.util.UUID;

/** Gives the media DRM for a DRM scheme. */
public interface DrmProvider {
    MediaDrmBridge acquireExoMediaDrm(UUID uuid);
}
