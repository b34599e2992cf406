/*
 * Creates a MediaRouterProxyImpl around the router that su4.d returns for the application context
 * rather than for the given context.
 */
package com.bitmovin.player.core.cast;

import android.content.Context;

import unnamed.su4;

public abstract class MediaRouterProxyFactory {
    public static final MediaRouterProxy create(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new MediaRouterProxyImpl(su4.d(applicationContext));
    }
}
