/*
 * Wraps one swappable PlayerSurface inside a transparent RelativeLayout, so the layout remains the
 * View handed out while the surface inside it changes. The constructor builds the first surface
 * through the ViewFactory: a GL surface for VR content, otherwise a SurfaceView or TextureView
 * surface chosen by surfaceType. Lifecycle calls, player access and availability are forwarded to
 * the active surface. replaceSurface destroys the old surface, hands its player to the new one and
 * swaps the child views.
 */
package com.bitmovin.player.ui.web.surface;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.ui.SurfaceType;
import com.bitmovin.player.ui.web.util.ViewFactory;

import unnamed.BugReporter;
import unnamed.Function1Like;
import unnamed.NullChecks;

public final class SurfaceContainer implements PlayerSurface {
    private final RelativeLayout container;
    private final SurfaceType surfaceType;
    private final ViewFactory viewFactory;
    private final Function1Like onSurfaceReady;
    private PlayerSurface activeSurface;

    public SurfaceContainer(Context context, boolean isVrContent, SurfaceType surfaceType, ViewFactory viewFactory, Function1Like onSurfaceReady) {
        this.surfaceType = surfaceType;
        this.viewFactory = viewFactory;
        this.onSurfaceReady = onSurfaceReady;
        RelativeLayout r = new RelativeLayout(context);
        r.setBackgroundColor(Color.TRANSPARENT);
        this.container = r;
        PlayerSurface playerSurface = createSurface(isVrContent);
        this.container.addView(playerSurface.getView());
        this.activeSurface = playerSurface;
    }

    /**
     * Returns null after BugReporter.reportBug() when surfaceType matches no case; a null
     * surfaceType throws NullPointerException at the switch itself.
     */
    private final PlayerSurface createSurface(boolean isVrContent) {
        ViewFactory viewFactory = this.viewFactory;
        if (isVrContent) {
            Context context = this.container.getContext();
            context.getClass();
            return viewFactory.createGlSurface(context);
        } else {
            switch (this.surfaceType) {
                case SurfaceView:
                    Context context = this.container.getContext();
                    context.getClass();
                    // Only the SurfaceView path receives onSurfaceReady, which that surface
                    // invokes from surfaceChanged.
                    return viewFactory.createSurfaceViewSurface(context, this.onSurfaceReady);
                case TextureView:
                    Context context2 = this.container.getContext();
                    context2.getClass();
                    return viewFactory.createTextureSurface(context2);
                default:
                    BugReporter.reportBug();
                    return null;
            }
        }
    }

    public void switchSurface(boolean isVrContent) {
        // Returns early when the active surface's isSurfaceAvailable() equals the flag; otherwise
        // builds a surface through createSurface and swaps it in.
        if (this.activeSurface.isSurfaceAvailable() == isVrContent) {
            return;
        }
        replaceSurface(createSurface(isVrContent));
    }

    @Override
    public Player getPlayer() {
        return this.activeSurface.getPlayer();
    }

    @Override
    public void onDestroy() {
        this.activeSurface.onDestroy();
    }

    @Override
    public void onPause() {
        this.activeSurface.onPause();
    }

    @Override
    public void onResume() {
        this.activeSurface.onResume();
    }

    @Override
    public void onStart() {
        this.activeSurface.onStart();
    }

    @Override
    public void onStop() {
        this.activeSurface.onStop();
    }

    @Override
    public void setPlayer(Player player) {
        this.activeSurface.setPlayer(player);
    }

    @Override
    public View getView() {
        // Returns the wrapping layout, not the active surface's view, so callers keep one stable
        // View across swaps.
        return this.container;
    }

    private final void replaceSurface(PlayerSurface nextSurface) {
        // Passing the active surface again is a no-op.
        if (NullChecks.areEqual(this.activeSurface, nextSurface)) {
            return;
        }
        this.activeSurface.onDestroy();
        this.container.removeView(this.activeSurface.getView());
        // getPlayer() still reads the outgoing surface here, so the new surface gets the same
        // player before activeSurface is reassigned.
        nextSurface.setPlayer(getPlayer());
        this.container.addView(nextSurface.getView());
        this.activeSurface = nextSurface;
    }

    @Override
    public boolean isSurfaceAvailable() {
        return this.activeSurface.isSurfaceAvailable();
    }
}
