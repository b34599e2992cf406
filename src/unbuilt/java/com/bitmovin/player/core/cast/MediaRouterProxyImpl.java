/*
 * Forwards MediaRouterProxy calls to an su4 router. Callbacks are added through a(selector,
 * callback, 0) and removed through h.
 */
package com.bitmovin.player.core.cast;

import unnamed.ku4;
import unnamed.lu4;
import unnamed.ru4;
import unnamed.su4;

final class MediaRouterProxyImpl implements MediaRouterProxy {
    private final su4 mediaRouter;

    public MediaRouterProxyImpl(su4 mediaRouter) {
        this.mediaRouter = mediaRouter;
    }

    @Override // com.bitmovin.player.core.cast.MediaRouterProxy
    public ru4 getSelectedRoute() {
        // The selected route comes from the static su4.f(), not from the wrapped instance, so it
        // does not depend on which router this proxy holds.
        ru4 route = su4.f();
        return route;
    }

    @Override // com.bitmovin.player.core.cast.MediaRouterProxy
    public void removeCallback(lu4 callback) {
        this.mediaRouter.h(callback);
    }

    @Override // com.bitmovin.player.core.cast.MediaRouterProxy
    public void addCallback(ku4 routeSelector, lu4 callback) {
        this.mediaRouter.a(routeSelector, callback, 0);
    }
}
