/*
 * Wraps one string key in an immutable value object whose equality, hash code and text form depend
 * only on that key.
 */
package com.bitmovin.player.core.playback;

import unnamed.CurrentUserKt;
import unnamed.StringFormatter;

public final class LicenseKeyHolder {

    private final String key;

    public LicenseKeyHolder(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false before any key
        // comparison takes place.
        if (!(other instanceof LicenseKeyHolder)) {
            return false;
        }

        LicenseKeyHolder holder = (LicenseKeyHolder)other;
        if (!CurrentUserKt.areEqual(this.key, holder.key)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("LicenseKeyHolder(key="), this.key, ')');
    }
}
