/*
 * Immutable value holding the resolved IMA callbacks and UI preferences that
 * InternalImaConfigMapper produces. Equality, hash code and string form all cover every field. Any
 * of the callbacks and the element list may be null, but the UI type may not, because hashCode
 * calls it without a check.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.advertising.ima.ImaUiType;

import java.util.List;

import unnamed.Equality;

public final class InternalImaConfig {
    private final BeforeInitializationCallback beforeInitialization;
    private final AdsManagerAvailableCallback onAdsManagerAvailable;
    /**
     * Raw list kept by reference, not copied.
     */
    private final List preferredUiElements;
    private final ImaUiType preferredUiType;

    public InternalImaConfig(BeforeInitializationCallback beforeInitialization,
            AdsManagerAvailableCallback onAdsManagerAvailable, List preferredUiElements, ImaUiType preferredUiType) {
        this.beforeInitialization = beforeInitialization;
        this.onAdsManagerAvailable = onAdsManagerAvailable;
        this.preferredUiElements = preferredUiElements;
        this.preferredUiType = preferredUiType;
    }

    public final BeforeInitializationCallback getBeforeInitialization() {
        return beforeInitialization;
    }

    public final AdsManagerAvailableCallback getOnAdsManagerAvailable() {
        return onAdsManagerAvailable;
    }

    public final List getPreferredUiElements() {
        return preferredUiElements;
    }

    public final ImaUiType getPreferredUiType() {
        return preferredUiType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InternalImaConfig)) {
            return false;
        }
        InternalImaConfig other = (InternalImaConfig) o;
        if (!Equality.isEqual(beforeInitialization, other.beforeInitialization)) {
            return false;
        }
        if (!Equality.isEqual(onAdsManagerAvailable, other.onAdsManagerAvailable)) {
            return false;
        }
        if (!Equality.isEqual(preferredUiElements, other.preferredUiElements)) {
            return false;
        }
        // The UI type is compared by identity, which is enough for enum constants.
        return preferredUiType == other.preferredUiType;
    }

    @Override
    public int hashCode() {
        BeforeInitializationCallback beforeInitialization = this.beforeInitialization;
        // Standard 31-multiplier chain: ((a*31 + b)*31 + c)*31 + d, with a null field counting as
        // 0. For example, three null fields and a type hash h give exactly h.
        int result = (beforeInitialization == null ? 0 : beforeInitialization.hashCode()) * 31;
        AdsManagerAvailableCallback onAdsManagerAvailable = this.onAdsManagerAvailable;
        result = (result + (onAdsManagerAvailable == null ? 0 : onAdsManagerAvailable.hashCode())) * 31;
        List preferredUiElements = this.preferredUiElements;
        result = (result + (preferredUiElements != null ? preferredUiElements.hashCode() : 0)) * 31;
        return preferredUiType.hashCode() + result;
    }

    @Override
    public String toString() {
        // Uses each field's own toString, so null fields print as "null".
        return "InternalImaConfig(beforeInitialization=" + beforeInitialization + ", onAdsManagerAvailable="
                + onAdsManagerAvailable + ", preferredUiElements=" + preferredUiElements + ", preferredUiType="
                + preferredUiType + ")";
    }
}
