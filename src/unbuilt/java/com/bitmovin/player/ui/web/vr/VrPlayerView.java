/*
 * Adapts a GL surface view and a VR renderer into a player surface. The constructor sets up the
 * view and registers a render listener. When the renderer's SurfaceTexture arrives, a Surface is
 * wrapped around it and handed to the current player along with the renderer. setPlayer detaches
 * the old player, attaches the new one and starts rendering. Lifecycle callbacks pause the view,
 * and destroy also releases the renderer; the renderer is installed on the view at most once.
 */
package com.bitmovin.player.ui.web.vr;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import android.view.View;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.core.internal.vr.GlVrRenderer;
import com.bitmovin.player.ui.web.surface.PlayerSurface;

import unnamed.CurrentUserKt;
import unnamed.VrRenderListener;

public final class VrPlayerView implements com.bitmovin.player.ui.web.surface.PlayerSurface {
    private final GlVrRenderer vrRenderer;
    private final GLSurfaceView glView;
    /**
     * Set to true in the constructor and never changed, so isSurfaceAvailable reports true even
     * before a SurfaceTexture exists.
     */
    private final boolean ready;
    private Surface surface;
    private SurfaceTexture surfaceTexture;
    /**
     * GLSurfaceView accepts setRenderer only once, so this flag guards repeat calls and skips
     * pausing a view that has no renderer.
     */
    private boolean rendererAttached;

    public VrPlayerView(GLSurfaceView glView, GlVrRenderer vrRenderer) {
        super();

        this.glView = glView;
        this.vrRenderer = vrRenderer;
        this.ready = true;
        // Transparent background; version 2 requests an OpenGL ES 2.0 context, and preserving it
        // keeps GL resources alive across pauses.
        this.glView.setBackgroundColor(0);
        this.glView.setEGLContextClientVersion(2);
        this.glView.setPreserveEGLContextOnPause(true);
        this.vrRenderer.setRenderListener(
                new VrRenderListener(this)
        );
    }

    private final void bindSurfaceTexture(SurfaceTexture renderSurfaceTexture) {
        this.surfaceTexture = renderSurfaceTexture;
        // With no player yet, the Surface is kept in the field and attached later by setPlayer.
        this.surface = new Surface(this.surfaceTexture);
        Player player = this.getPlayer();
        if (player != null) {
            VrPlayerBinder.attachVrOutputs(player, this.vrRenderer, this.surface);
        }
    }

    // Called by the render listener once the renderer has created its SurfaceTexture.
    public static void onSurfaceTextureAvailable(VrPlayerView view, SurfaceTexture texture) {
        handleSurfaceTexture(view, texture);
    }

    private static final void handleSurfaceTexture(VrPlayerView view, SurfaceTexture texture) {
        view.bindSurfaceTexture(texture);
    }

    @Override
    public boolean isSurfaceAvailable() {
        return this.ready;
    }

    @Override
    public View getView() {
        return this.glView;
    }

    @Override
    public Player getPlayer() {
        return this.vrRenderer.getPlayer();
    }

    @Override
    public void setPlayer(Player player) {
        // When the check reports the same player, nothing is detached, attached or restarted.
        if (!CurrentUserKt.areEqual(this.getPlayer(), player)) {
            Player current = this.getPlayer();
            if (current != null) {
                VrPlayerBinder.detachPlayer(current);
            }

            // Clearing the player pauses the view; startRendering below then returns early because
            // getPlayer is null.
            if (player == null) {
                this.glView.onPause();
            }

            // The renderer owns the player reference, so getPlayer reflects this call from here
            // on.
            this.vrRenderer.setPlayer(player);
            if (player != null) {
                // If no texture has arrived, this passes a null surface; bindSurfaceTexture
                // reattaches once the texture exists.
                VrPlayerBinder.attachVrOutputs(player, this.vrRenderer, this.surface);
            }

            this.startRendering();
        }
    }

    @Override
    public void onPause() {
        PlayerSurface.PlayerSurfaceDefaults.handlePause(this);
    }

    @Override
    public void onResume() {
        PlayerSurface.PlayerSurfaceDefaults.handleResume(this);
    }

    @Override
    public void onDestroy() {
        Player player = this.getPlayer();
        if (player != null) {
            VrPlayerBinder.detachPlayer(player);
        }

        // Pause only if a renderer was installed; the player is detached first and the renderer
        // released last.
        if (this.rendererAttached) {
            this.glView.onPause();
        }
        this.vrRenderer.release();
    }

    @Override
    public void onStop() {
        if (this.rendererAttached) {
            this.glView.onPause();
        }
    }

    private final void startRendering() {
        // Without a player nothing renders, so the renderer is not installed and the view is not
        // resumed.
        if (this.getPlayer() == null) {
            return;
        }
        if (!this.rendererAttached) {
            this.glView.setRenderer(this.vrRenderer);
            this.rendererAttached = true;
        }

        // Runs on every call, not only the first, so onStart resumes a view paused by onStop.
        this.glView.onResume();
    }

    @Override
    public void onStart() {
        this.startRendering();
    }
}
