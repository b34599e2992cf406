/*
 * Singleton provider of c50 values. create() returns one shared provider built lazily by its
 * Holder, and each get() obtains a new c50 from SourceCommandModule and passes it through dd0.j.
 */
package com.bitmovin.player.core.di2;

import unnamed.c50;
import unnamed.dd0;
import unnamed.gf2;

public final class DispatcherProvider2 implements gf2<c50> {

    public static abstract class Holder {
        private static final DispatcherProvider2 INSTANCE = new DispatcherProvider2();

        public static DispatcherProvider2 getInstance() {
            return INSTANCE;
        }
    }

    public static DispatcherProvider2 create() {
        return Holder.getInstance();
    }

    public static c50 provideDispatcher() {
        c50 createDispatcher = SourceCommandModule.Companion.createDispatcher();
        dd0.j(createDispatcher);
        return createDispatcher;
    }

    @Override
    public c50 get() {
        return provideDispatcher();
    }
}
