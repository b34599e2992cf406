/*
 * Creates ScopeProvider instances by delegating to ScopeProvider.Companion.create. The Companion
 * holds no state, so every call is independent.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.al1;

public abstract class ScopeModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(al1 marker) {
            this();
        }

        public final ScopeProvider createScopeProvider() {
            return ScopeProvider.Companion.create();
        }
    }
}
