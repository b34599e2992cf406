/*
 * Provides the AssetManager that belongs to a Context. Each get() pulls the Context from its gc6
 * provider and asks AndroidModule for that Context's assets.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.res.AssetManager;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class AssetManagerProviderFactory implements gf2<AssetManager> {
    private final AndroidModule module;
    private final gc6<Context> contextProvider;

    public AssetManagerProviderFactory(AndroidModule androidModule, gc6<Context> contextProvider) {
        this.module = androidModule;
        this.contextProvider = contextProvider;
    }

    public static AssetManagerProviderFactory create(AndroidModule androidModule, gc6<Context> contextProvider) {
        return new AssetManagerProviderFactory(androidModule, contextProvider);
    }

    /**
     * Static form usable without an instance. get() forwards to it with the stored module and a
     * freshly fetched Context, so the assets always match the Context the provider currently
     * yields.
     */
    public static AssetManager provideAssetManager(AndroidModule androidModule, Context context) {
        AssetManager provideAssetManager = androidModule.provideAssetManager(context);
        dd0.j(provideAssetManager);
        return provideAssetManager;
    }

    @Override
    public AssetManager get() {
        return provideAssetManager(this.module, this.contextProvider.get());
    }
}
