/*
 * Media-router callback owned by a CastDialogController and reached through a weak reference.
 * Every provider and route event goes into refreshSelection. CallbackOwners.refreshIfPresent
 * decides from that reference whether the owner handles the event; when it returns false, the
 * callback calls h(this) on the router that raised the event.
 */
package com.bitmovin.player.core.cast;

import java.lang.ref.WeakReference;

import unnamed.lu4;
import unnamed.qu4;
import unnamed.ru4;
import unnamed.su4;

final class MediaRouterCallback extends lu4 {
    /**
     * Weak, so the router's hold on this callback does not keep the dialog controller alive.
     */
    private final WeakReference ownerRef;

    public MediaRouterCallback(CastDialogController owner) {
        this.ownerRef = new WeakReference(owner);
    }

    private final void refreshSelection(su4 mediaRouter) {
        // All six event handlers share this path, so changing the rule here changes the handling
        // of every provider and route event.
        if (CallbackOwners.refreshIfPresent(this.ownerRef)) {
            return;
        }
        mediaRouter.h(this);
    }

    @Override // unnamed.lu4
    public void onProviderAdded(su4 router, qu4 providerInfo) {
        refreshSelection(router);
    }

    @Override // unnamed.lu4
    public void onProviderChanged(su4 router, qu4 providerInfo) {
        refreshSelection(router);
    }

    @Override // unnamed.lu4
    public void onProviderRemoved(su4 router, qu4 providerInfo) {
        refreshSelection(router);
    }

    @Override // unnamed.lu4
    public void onRouteAdded(su4 router, ru4 route) {
        refreshSelection(router);
    }

    @Override // unnamed.lu4
    public void onRouteChanged(su4 router, ru4 route) {
        refreshSelection(router);
    }

    @Override // unnamed.lu4
    public void onRouteRemoved(su4 router, ru4 route) {
        refreshSelection(router);
    }
}
