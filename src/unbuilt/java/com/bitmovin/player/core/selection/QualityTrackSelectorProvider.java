/*
 * Supplies a new QualityTrackSelector on each get() call through the gf2 interface. It pulls the
 * Android Context, the kd2 selection factory and the PlayerConfig from three gc6 providers at that
 * moment. The static create and createTrackSelector methods build the provider and the selector
 * directly.
 */
package com.bitmovin.player.core.selection;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.gc6;
import unnamed.gf2;
import unnamed.kd2;

public final class QualityTrackSelectorProvider implements gf2 {
    private final gc6 configProvider;
    private final gc6 contextProvider;
    private final gc6 selectionFactoryProvider;

    public QualityTrackSelectorProvider(gc6 contextProvider, gc6 selectionFactoryProvider, gc6 configProvider) {
        this.contextProvider = contextProvider;
        this.selectionFactoryProvider = selectionFactoryProvider;
        this.configProvider = configProvider;
    }

    public static QualityTrackSelectorProvider create(gc6 contextProvider, gc6 selectionFactoryProvider, gc6 configProvider) {
        return new QualityTrackSelectorProvider(contextProvider, selectionFactoryProvider, configProvider);
    }

    public static QualityTrackSelector createTrackSelector(Context context, kd2 selectionFactory, PlayerConfig playerConfig) {
        return new QualityTrackSelector(context, selectionFactory, playerConfig);
    }

    @Override
    public QualityTrackSelector get() {
        // Each cast throws ClassCastException if its provider returns another type.
        return createTrackSelector((Context) this.contextProvider.get(), (kd2) this.selectionFactoryProvider.get(), (PlayerConfig) this.configProvider.get());
    }
}
