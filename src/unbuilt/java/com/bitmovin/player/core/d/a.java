/*
 * Resolves ad URL macros by asking the configured VAST macro value provider for each macro's
 * values and falling back to the macro's defaults. Each request is tagged with a scope derived
 * from the URL type.
 */
package com.bitmovin.player.core.d;

import com.bitmovin.player.api.advertising.vast.macro.VastMacroContext;
import com.bitmovin.player.api.advertising.vast.macro.VastMacroScope;
import com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider;
import com.bitmovin.player.core.ads3.A;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AdMacro;
import unnamed.AdMacroResolver;
import unnamed.AdUrlType;
import unnamed.CollectionUtils;
import unnamed.CollectionsKt;
import unnamed.Intrinsics;
import unnamed.ResolvedAdMacro;

public final class a implements AdMacroResolver {
    private final A a;

    public a(A config) {
        this.a = config;
    }

    @Override
    public Set getMacros(Set set, AdUrlType adUrlType) {
        VastMacroScope vastMacroScope;
        // The first URL type is the tracking pixel, the second the request URI
        switch (adUrlType.ordinal()) {
            case 0:
                vastMacroScope = VastMacroScope.TrackingPixel;
                break;
            case 1:
                vastMacroScope = VastMacroScope.RequestUri;
                break;
            // Any other ordinal reports a bug and returns null instead of a set.
            default:
                Intrinsics.reportBug();
                return null;
        }
        VastMacroContext vastMacroContext = new VastMacroContext(vastMacroScope);
        // Presizes the result list from the input set's size, with 10 as the fallback.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(set, 10));
        for (AdMacro macro : (Set<AdMacro>) set) {
            // The provider is read again for each macro and may be null, in which case the
            // defaults are used.
            VastMacroValueProvider macroValueProvider = this.a.a();
            List<String> provideMacroValues = macroValueProvider != null ? macroValueProvider.provideMacroValues(b.a(macro), vastMacroContext) : null;
            // A null result from the provider, or no provider at all, falls back to the macro's
            // own default values.
            if (provideMacroValues == null) {
                provideMacroValues = macro.defaultValues;
            }
            arrayList.add(new ResolvedAdMacro(macro.name, provideMacroValues, macro.extraValues));
        }
        // Converting to a set drops any resolved macros that compare equal.
        return CollectionsKt.toSet(arrayList);
    }
}
