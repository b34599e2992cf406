/*
 * Immutable holder for the player view settings read from layout attributes: three optional
 * playback flags, three UI style strings and a surface type. Any field may be null, and the boxed
 * Boolean fields use null for an attribute that was not set. equals, hashCode and toString cover
 * all seven fields, so two instances built from the same attribute values compare equal and hash
 * alike.
 */
package com.bitmovin.player.ui.web.util;

import com.bitmovin.player.api.ui.SurfaceType;

import unnamed.NullChecks;

/**
 * returned by functions that read attributes
 */
public final class ConfigAttributes {
    /**
     * Boxed so that null can mean the attribute was absent; AttributeReader passes null in that
     * case rather than its default value.
     */
    private final Boolean autoplayEnabled;
    private final Boolean timeShiftEnabled;
    private final Boolean muted;
    private final String playerUiCss;
    private final String playerUiJs;
    private final String supplementalPlayerUiCss;
    /**
     * Null when the raw surface_type value is neither 1 nor 2 in AttributeReader.
     */
    private final SurfaceType surfaceType;

    /**
     * @param autoplayEnabled indicates if playback should start automatically
     * @param timeShiftEnabled indicates if time shift is enabled
     * @param muted indicates if audio should be muted
     * @param playerUiCss custom css for the player UI
     * @param playerUiJs custom js for the player UI
     * @param supplementalPlayerUiCss additional css for the player UI
     * @param surfaceType the SurfaceType to be used by the PlayerView
     */
    public ConfigAttributes(Boolean autoplayEnabled, Boolean timeShiftEnabled, Boolean muted, String playerUiCss,
            String playerUiJs, String supplementalPlayerUiCss, SurfaceType surfaceType) {
        this.autoplayEnabled = autoplayEnabled;
        this.timeShiftEnabled = timeShiftEnabled;
        this.muted = muted;
        this.playerUiCss = playerUiCss;
        this.playerUiJs = playerUiJs;
        this.supplementalPlayerUiCss = supplementalPlayerUiCss;
        this.surfaceType = surfaceType;
    }

    public final String getPlayerUiCss() {
        return playerUiCss;
    }

    public final String getPlayerUiJs() {
        return playerUiJs;
    }

    public final String getSupplementalPlayerUiCss() {
        return supplementalPlayerUiCss;
    }

    public final SurfaceType getSurfaceType() {
        return surfaceType;
    }

    public final Boolean isAutoplayEnabled() {
        return autoplayEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof ConfigAttributes)) {
            return false;
        }
        ConfigAttributes other = (ConfigAttributes) o;
        // Fields are compared in declaration order and the first mismatch returns false; the enum
        // surfaceType is compared by identity last.
        if (!NullChecks.areEqual(autoplayEnabled, other.autoplayEnabled)) {
            return false;
        }
        if (!NullChecks.areEqual(timeShiftEnabled, other.timeShiftEnabled)) {
            return false;
        }
        if (!NullChecks.areEqual(muted, other.muted)) {
            return false;
        }
        if (!NullChecks.areEqual(playerUiCss, other.playerUiCss)) {
            return false;
        }
        if (!NullChecks.areEqual(playerUiJs, other.playerUiJs)) {
            return false;
        }
        if (!NullChecks.areEqual(supplementalPlayerUiCss, other.supplementalPlayerUiCss)) {
            return false;
        }
        return surfaceType == other.surfaceType;
    }

    public final Boolean isMuted() {
        return muted;
    }

    public final Boolean isTimeShiftEnabled() {
        return timeShiftEnabled;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, adding each hash and then multiplying by
        // 31, with 0 standing for null. With every field null except surfaceType, result stays 0
        // through all six steps and the hash is just surfaceType.hashCode().
        int result = (autoplayEnabled == null ? 0 : autoplayEnabled.hashCode()) * 31;
        result = (result + (timeShiftEnabled == null ? 0 : timeShiftEnabled.hashCode())) * 31;
        result = (result + (muted == null ? 0 : muted.hashCode())) * 31;
        result = (result + (playerUiCss == null ? 0 : playerUiCss.hashCode())) * 31;
        result = (result + (playerUiJs == null ? 0 : playerUiJs.hashCode())) * 31;
        result = (result + (supplementalPlayerUiCss == null ? 0 : supplementalPlayerUiCss.hashCode())) * 31;
        return result + (surfaceType != null ? surfaceType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints raw field values, so null fields appear as the text null and the CSS and JS
        // strings appear in full.
        return "ConfigAttributes(isAutoplayEnabled=" + autoplayEnabled + ", isTimeShiftEnabled=" + timeShiftEnabled
                + ", isMuted=" + muted + ", playerUiCss=" + playerUiCss + ", playerUiJs=" + playerUiJs
                + ", supplementalPlayerUiCss=" + supplementalPlayerUiCss + ", surfaceType=" + surfaceType + ")";
    }
}
