/*
 * Value key for a DRM configuration that combines the scheme UUID, the license URL and the
 * keep-alive flag, so that equal configurations map to one entry in DrmSessionManagerRegistry.
 */
package com.bitmovin.player.core.drm;

import java.util.UUID;

import unnamed.StringFormatter;
import unnamed.tq3;

final class DrmConfigKey {
    private final String licenseUrl;
    private final boolean shouldKeepDrmSessionsAlive;
    private final UUID uuid;

    /**
     * The UUID must be non-null because hashCode dereferences it, and getClass throws on null;
     * licenseUrl may be null.
     */
    public DrmConfigKey(UUID uuid, String licenseUrl, boolean shouldKeepDrmSessionsAlive) {
        uuid.getClass();
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
        this.shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmConfigKey)) {
            return false;
        }
        DrmConfigKey drmConfigKey = (DrmConfigKey) obj;
        // Two keys are equal only when all three fields match, which keeps equals consistent with
        // hashCode.
        return tq3.h(this.uuid, drmConfigKey.uuid) && tq3.h(this.licenseUrl, drmConfigKey.licenseUrl) && this.shouldKeepDrmSessionsAlive == drmConfigKey.shouldKeepDrmSessionsAlive;
    }

    @Override
    public int hashCode() {
        // The fields are combined with multiplier 31. A null URL adds 0, and the flag adds 1231
        // for true or 1237 for false, so a null URL with true gives (uuidHash * 31) * 31 + 1231.
        int hashCode = this.uuid.hashCode() * 31;
        String url = this.licenseUrl;
        return ((hashCode + (url == null ? 0 : url.hashCode())) * 31) + (this.shouldKeepDrmSessionsAlive ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DrmConfigKey(uuid=");
        sb.append(this.uuid);
        sb.append(", licenseUrl=");
        sb.append(this.licenseUrl);
        sb.append(", shouldKeepDrmSessionsAlive=");
        return StringFormatter.appendBooleanAndChar(sb, this.shouldKeepDrmSessionsAlive, ')');
    }
}
