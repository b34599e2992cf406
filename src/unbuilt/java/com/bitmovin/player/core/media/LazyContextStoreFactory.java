/*
 * Injection factory that, on each get, fetches a Context from its ContextProvider and wraps it in
 * a new LazyContextStore. The wrapped store itself is only built once that store's getStore is
 * first called.
 */
package com.bitmovin.player.core.media;

import android.content.Context;

import unnamed.ContextProvider;
import unnamed.InstanceFactory;

public final class LazyContextStoreFactory implements InstanceFactory {
    private final ContextProvider contextProvider;

    public LazyContextStoreFactory(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LazyContextStoreFactory create(ContextProvider contextProvider) {
        return new LazyContextStoreFactory(contextProvider);
    }

    public static LazyContextStore newInstance(Context context) {
        return new LazyContextStore(context);
    }

    @Override
    public LazyContextStore get() {
        // The context is fetched again on every get and is not cached at construction.
        return newInstance((Context) this.contextProvider.get());
    }
}
