/*
 * Wraps a single optional replace-content duration as an AdConfig. toString, equals and hashCode
 * all depend only on that one value.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdConfig;

import unnamed.CurrentUserKt;

public final class DefaultAdConfig implements AdConfig {
    private final Double replaceContentDuration;

    @Override
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    public DefaultAdConfig(Double d) {
        this.replaceContentDuration = d;
    }

    public String toString() {
        return "DefaultAdConfig(replaceContentDuration=" + this.replaceContentDuration + ")";
    }

    public int hashCode() {
        Double d = this.replaceContentDuration;
        // Every config without a duration hashes to 0 and equals every other such config.
        if (d == null) {
            return 0;
        }
        return d.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DefaultAdConfig) && CurrentUserKt.areEqual(this.replaceContentDuration, ((DefaultAdConfig) obj).replaceContentDuration);
    }
}
