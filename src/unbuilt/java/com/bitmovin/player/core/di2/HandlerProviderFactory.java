/*
 * Provides Android Handlers bound to a Looper from a gc6 provider. AndroidModule constructs the
 * Handler, so each get() returns a new Handler for the Looper supplied at that time.
 */
package com.bitmovin.player.core.di2;

import android.os.Handler;
import android.os.Looper;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class HandlerProviderFactory implements gf2<Handler> {
    private final AndroidModule module;
    private final gc6<Looper> looperProvider;

    public HandlerProviderFactory(AndroidModule androidModule, gc6<Looper> looperProvider) {
        this.module = androidModule;
        this.looperProvider = looperProvider;
    }

    public static HandlerProviderFactory create(AndroidModule androidModule, gc6<Looper> looperProvider) {
        return new HandlerProviderFactory(androidModule, looperProvider);
    }

    /**
     * Messages posted to the returned Handler run on the given Looper's thread, for example the
     * main thread when the main Looper is supplied.
     */
    public static Handler provideHandler(AndroidModule androidModule, Looper looper) {
        Handler createHandler = androidModule.createHandler(looper);
        dd0.j(createHandler);
        return createHandler;
    }

    @Override
    public Handler get() {
        return provideHandler(this.module, this.looperProvider.get());
    }
}
