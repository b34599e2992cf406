/*
 * Singleton provider of ScopeProvider values. create() returns the one lazily built instance from
 * Holder, while each get() asks ScopeModule for a ScopeProvider and passes it through dd0.j.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.dd0;
import unnamed.gf2;

public final class ScopeProvider2 implements gf2<ScopeProvider> {

    public static abstract class Holder {
        private static final ScopeProvider2 INSTANCE = new ScopeProvider2();

        public static ScopeProvider2 getInstance() {
            return INSTANCE;
        }
    }

    public static ScopeProvider2 create() {
        return Holder.getInstance();
    }

    public static ScopeProvider provideScope() {
        ScopeProvider createScopeProvider = ScopeModule.Companion.createScopeProvider();
        dd0.j(createScopeProvider);
        return createScopeProvider;
    }

    @Override
    public ScopeProvider get() {
        return provideScope();
    }
}
