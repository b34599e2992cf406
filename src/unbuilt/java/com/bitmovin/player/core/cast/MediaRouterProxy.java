/*
 * Narrow view of the media router: it exposes the selected route and lets a callback be registered
 * for one route selector or removed.
 */
package com.bitmovin.player.core.cast;

import unnamed.ku4;
import unnamed.lu4;
import unnamed.ru4;

public interface MediaRouterProxy {
    ru4 getSelectedRoute();

    void addCallback(ku4 routeSelector, lu4 callback);

    void removeCallback(lu4 callback);
}
