/*
 * Wraps an Android Context and builds the Resolution store from it only when getStore is first
 * called. The lazy field's initializer turns the context into a clock value and passes it to
 * StoreFactory.
 */
package com.bitmovin.player.core.media;

import android.content.Context;

import unnamed.ClockUtil;
import unnamed.CompletionCallback;
import unnamed.FunctionLambdaBase;
import unnamed.LazyField;
import unnamed.LazyValue;

public final class LazyContextStore implements ClockProvider {
    private final Context context;
    private final LazyValue lazyStore;

    public LazyContextStore(Context context) {
        this.context = context;
        final class StoreInitializer extends FunctionLambdaBase implements CompletionCallback {
            public StoreInitializer() {
                super(0);
            }

            @Override
            public final Resolution invoke() {
                // The context is read when the store is first requested, not at construction.
                return StoreFactory.create(ClockUtil.fromContext(LazyContextStore.getContext(LazyContextStore.this)));
            }
        }
        StoreInitializer initializer = new StoreInitializer();
        this.lazyStore = new LazyField(initializer);
    }

    @Override
    public Resolution getStore() {
        return (Resolution) this.lazyStore.getValue();
    }

    /**
     * Static accessor that the initializer uses to reach the private context field.
     */
    public static final Context getContext(LazyContextStore store) {
        return store.context;
    }
}
