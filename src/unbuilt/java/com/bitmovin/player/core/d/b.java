/*
 * Converts an ad macro into a public VastMacro carrying its name and default values; its extra
 * values are not passed on.
 */
package com.bitmovin.player.core.d;

import com.bitmovin.player.api.advertising.vast.macro.VastMacro;

import unnamed.AdMacro;

public abstract class b {
    public static final VastMacro a(AdMacro macro) {
        return b(macro);
    }

    private static final VastMacro b(AdMacro macro) {
        return new VastMacro(macro.name, macro.defaultValues);
    }
}
