/*
 * Supplies PlayerParametersAdjuster instances through the gf2 interface, reading a CastConfigStore
 * and a SourceHolder from two gc6 providers. Each get() call builds a new adjuster from whatever
 * those providers return at that moment. The static create and createAdjuster methods build the
 * provider and the adjuster directly.
 */
package com.bitmovin.player.core.selection;

import com.bitmovin.player.core.actions.CastConfigStore;
import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.gc6;
import unnamed.gf2;

public final class PlayerParametersAdjusterProvider implements gf2 {
    private final gc6 selectionRepositoryProvider;
    private final gc6 sourceRepositoryProvider;

    public PlayerParametersAdjusterProvider(gc6 sourceRepositoryProvider, gc6 selectionRepositoryProvider) {
        this.sourceRepositoryProvider = sourceRepositoryProvider;
        this.selectionRepositoryProvider = selectionRepositoryProvider;
    }

    public static PlayerParametersAdjusterProvider create(gc6 sourceRepositoryProvider, gc6 selectionRepositoryProvider) {
        return new PlayerParametersAdjusterProvider(sourceRepositoryProvider, selectionRepositoryProvider);
    }

    public static PlayerParametersAdjuster createAdjuster(CastConfigStore sourceRepository, SourceHolder selectionRepository) {
        return new PlayerParametersAdjuster(sourceRepository, selectionRepository);
    }

    @Override
    public PlayerParametersAdjuster get() {
        // The casts throw ClassCastException if a provider returns another type.
        return createAdjuster((CastConfigStore) this.sourceRepositoryProvider.get(), (SourceHolder) this.selectionRepositoryProvider.get());
    }
}
