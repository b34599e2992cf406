/*
 * Opens the media-route dialogs for casting from whatever Activity the stored Context leads to. A
 * MediaRouterProxy built from the application context supplies the selected route. A
 * MediaRouterCallback is registered with that proxy for the current route selector and moved over
 * when setRouteSelector replaces the selector. showDialog shows the controller dialog when a
 * selected route matches the selector and the chooser dialog otherwise, adding either one to the
 * activity's support fragment manager under a fixed tag.
 */
package com.bitmovin.player.core.cast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import unnamed.Intrinsics;
import unnamed.b13;
import unnamed.ct4;
import unnamed.ho;
import unnamed.kt4;
import unnamed.ku4;
import unnamed.mt4;
import unnamed.ru4;

public final class CastDialogController {
    /**
     * Held weakly so this controller does not keep an Activity alive. Once the reference is
     * cleared, getActivity returns null and showDialog logs and returns false.
     */
    private final WeakReference contextRef;
    private final MediaRouterProxy mediaRouter;
    private final MediaRouterCallback callback;
    private ku4 routeSelector;
    private mt4 dialogFactory;

    public CastDialogController(Context context) {
        this.contextRef = new WeakReference(context);
        this.mediaRouter = MediaRouterProxyFactory.create(context);
        this.callback = new MediaRouterCallback(this);
        this.routeSelector = ku4.c;
        this.dialogFactory = mt4.a;
    }

    private final Activity getActivity() {
        // Unwraps ContextWrapper layers until an Activity is found; a null or non-wrapper context
        // ends the loop and yields null.
        for (Context context = (Context) this.contextRef.get(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    private final b13 getFragmentManager() {
        Activity activity = getActivity();
        if (activity instanceof FragmentActivity) {
            return ((FragmentActivity) activity).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * An equal selector returns early so the callback is not registered twice. Otherwise the old
     * registration is removed and the new one added, each only when that selector's d() is false,
     * so both sides use the same test.
     */
    public final void setRouteSelector(ku4 routeSelector) {
        if (Intrinsics.areEqual(this.routeSelector, routeSelector)) {
            return;
        }
        if (!this.routeSelector.d()) {
            this.mediaRouter.removeCallback(this.callback);
        }
        if (!routeSelector.d()) {
            this.mediaRouter.addCallback(routeSelector, this.callback);
        }
        this.routeSelector = routeSelector;
    }

    public final boolean showDialog() {
        Context context = (Context) this.contextRef.get();
        // A finishing Activity is rejected with a log message before any fragment work is done.
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            ho.l("Invalid Context! Ensure to call BitmovinCastManager.getInstance().updateContext(\u2026) before");
            return false;
        }
        b13 fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            ru4 selectedRoute = this.mediaRouter.getSelectedRoute();
            // A selected matching route gets the controller dialog, otherwise the chooser is shown
            if (!selectedRoute.d() && selectedRoute.h(this.routeSelector)) {
                // The tag lookup stops a second dialog from being stacked: if one with this tag is
                // already present, nothing is shown and false is returned.
                if (fragmentManager.E("MediaRouteControllerDialogFragment") == null) {
                    this.dialogFactory.getClass();
                    new kt4().V0(fragmentManager, "MediaRouteControllerDialogFragment");
                    return true;
                }
            } else if (fragmentManager.E("MediaRouteChooserDialogFragment") == null) {
                this.dialogFactory.getClass();
                ct4 chooserDialog = new ct4();
                chooserDialog.X0(this.routeSelector);
                chooserDialog.V0(fragmentManager, "MediaRouteChooserDialogFragment");
                return true;
            }
            return false;
        }
        ho.l("The activity must be a subclass of FragmentActivity");
        return false;
    }
}
