/*
 * Provides ym0 values. Each get() fetches a ViewHost and a Context from its two gc6 providers,
 * ViewModule asks the host to create a value for that Context, and the result passes through
 * dd0.j.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.core.media.ViewHost;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;
import unnamed.ym0;

public final class ViewProviderFactory implements gf2<ym0> {
    private final gc6<ViewHost> firstProvider;
    private final gc6<Context> contextProvider;

    public ViewProviderFactory(gc6<ViewHost> firstProvider, gc6<Context> contextProvider) {
        this.firstProvider = firstProvider;
        this.contextProvider = contextProvider;
    }

    public static ViewProviderFactory create(gc6<ViewHost> firstProvider, gc6<Context> contextProvider) {
        return new ViewProviderFactory(firstProvider, contextProvider);
    }

    /**
     * Static form for callers that already hold a host and a Context. Every call sends a new
     * creation request to the host.
     */
    public static ym0 provideView(ViewHost viewHost, Context context) {
        ym0 createView = ViewModule.Companion.createView(viewHost, context);
        dd0.j(createView);
        return createView;
    }

    @Override
    public ym0 get() {
        return provideView(this.firstProvider.get(), this.contextProvider.get());
    }
}
