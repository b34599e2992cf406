/*
 * Supplies a new QualityAdaptiveTrackSelectionFactory on each get() call, built from the
 * PlayerConfig that its single gc6 provider returns at that moment. The factory reads its
 * bandwidth fraction from the config's adaptation settings during construction.
 */
package com.bitmovin.player.core.selection;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.gc6;
import unnamed.gf2;

public final class SelectionFactoryProvider implements gf2 {
    private final gc6 configProvider;

    public SelectionFactoryProvider(gc6 configProvider) {
        this.configProvider = configProvider;
    }

    public static SelectionFactoryProvider create(gc6 configProvider) {
        return new SelectionFactoryProvider(configProvider);
    }

    public static QualityAdaptiveTrackSelection.QualityAdaptiveTrackSelectionFactory createFactory(PlayerConfig playerConfig) {
        return new QualityAdaptiveTrackSelection.QualityAdaptiveTrackSelectionFactory(playerConfig);
    }

    @Override
    public QualityAdaptiveTrackSelection.QualityAdaptiveTrackSelectionFactory get() {
        return createFactory((PlayerConfig) this.configProvider.get());
    }
}
