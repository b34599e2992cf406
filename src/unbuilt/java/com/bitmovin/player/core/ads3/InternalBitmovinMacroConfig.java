/*
 * Holds one optional VastMacroValueProvider and gives value equality on it. The provider may be
 * null: the constructor does not check it, hashCode returns 0 for it, and two configs with null
 * providers are equal.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider;

import unnamed.CurrentUserKt;

public final class InternalBitmovinMacroConfig {

    private final VastMacroValueProvider macroValueProvider;

    public InternalBitmovinMacroConfig(VastMacroValueProvider macroValueProvider) {
        this.macroValueProvider = macroValueProvider;
    }

    public final VastMacroValueProvider getMacroValueProvider() {
        return this.macroValueProvider;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InternalBitmovinMacroConfig)) {
            return false;
        } else {
            InternalBitmovinMacroConfig config = (InternalBitmovinMacroConfig) other;
            if (!CurrentUserKt.areEqual(this.macroValueProvider, config.macroValueProvider)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.macroValueProvider == null ? 0 : this.macroValueProvider.hashCode();
    }

    @Override
    public String toString() {
        return "InternalBitmovinMacroConfig(macroValueProvider=" + this.macroValueProvider + ")";
    }
}
