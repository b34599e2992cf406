package com.bitmovin.player.core.l;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class J implements InstanceFactory {
    private final InstanceProvider a;
    private final InstanceProvider b;
    private final InstanceProvider c;
    private final InstanceProvider d;
    private final InstanceProvider e;
    private final InstanceProvider f;
    private final InstanceProvider g;

    /**
     * Providers are stored unchecked, and a provider that yields null makes I's constructor throw
     * a NullPointerException during get().
     */
    public J(InstanceProvider eventEmitterProvider, InstanceProvider contextProvider, InstanceProvider configProvider, InstanceProvider sourceRepositoryProvider, InstanceProvider parametersProvider, InstanceProvider baseParametersProvider, InstanceProvider playlistPlayerProvider) {
        this.a = eventEmitterProvider;
        this.b = contextProvider;
        this.c = configProvider;
        this.d = sourceRepositoryProvider;
        this.e = parametersProvider;
        this.f = baseParametersProvider;
        this.g = playlistPlayerProvider;
    }

    @Override
    public I get() {
        return a((com.bitmovin.player.core.B.l) this.a.get(), (Context) this.b.get(), (PlayerConfig) this.c.get(), (g0) this.d.get(), (com.bitmovin.player.core.X.c) this.e.get(), (com.bitmovin.player.core.X.h) this.f.get(), (com.bitmovin.player.core.C.a) this.g.get());
    }

    public static J a(InstanceProvider eventEmitterProvider, InstanceProvider contextProvider, InstanceProvider configProvider, InstanceProvider sourceRepositoryProvider, InstanceProvider parametersProvider, InstanceProvider baseParametersProvider, InstanceProvider playlistPlayerProvider) {
        return new J(eventEmitterProvider, contextProvider, configProvider, sourceRepositoryProvider, parametersProvider, baseParametersProvider, playlistPlayerProvider);
    }

    /**
     * The argument order matches I's constructor exactly, and get() relies on it.
     */
    public static I a(com.bitmovin.player.core.B.l eventEmitter, Context context, PlayerConfig config, g0 sourceRepository, com.bitmovin.player.core.X.c parametersController, com.bitmovin.player.core.X.h baseParameters, com.bitmovin.player.core.C.a playlistPlayer) {
        return new I(eventEmitter, context, config, sourceRepository, parametersController, baseParameters, playlistPlayer);
    }
}
