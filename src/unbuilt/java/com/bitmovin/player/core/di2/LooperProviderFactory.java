/*
 * Provides the application's main Looper taken from a Context. Each get() fetches the Context from
 * its gc6 provider and asks AndroidModule for that Context's main Looper.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.os.Looper;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class LooperProviderFactory implements gf2<Looper> {
    private final AndroidModule module;
    private final gc6<Context> contextProvider;

    public LooperProviderFactory(AndroidModule androidModule, gc6<Context> contextProvider) {
        this.module = androidModule;
        this.contextProvider = contextProvider;
    }

    public static LooperProviderFactory create(AndroidModule androidModule, gc6<Context> contextProvider) {
        return new LooperProviderFactory(androidModule, contextProvider);
    }

    /**
     * Context.getMainLooper returns the main thread's Looper whichever thread calls it, so the
     * result does not depend on the caller's thread.
     */
    public static Looper provideMainLooper(AndroidModule androidModule, Context context) {
        Looper provideMainLooper = androidModule.provideMainLooper(context);
        dd0.j(provideMainLooper);
        return provideMainLooper;
    }

    @Override
    public Looper get() {
        return provideMainLooper(this.module, this.contextProvider.get());
    }
}
