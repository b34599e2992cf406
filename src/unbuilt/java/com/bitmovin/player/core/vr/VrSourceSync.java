/*
 * Keeps the VR renderer and VR controller in step with the player's current source. Construction
 * wires everything in order: the controller gets the source holder, a playlist transition listener
 * is registered, the active source's config is applied, a renderer change listener is installed,
 * and the viewport callback is attached to the current renderer. After that, transitions reapply
 * the new source's config and renderer swaps move config and callback across. Dispose undoes the
 * wiring and sets a flag that stops controller updates.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.vrcontrol.VrController2;

import unnamed.ReflectionAccess;
import unnamed.SuspendFunction2;

public final class VrSourceSync implements BugReporter {
    private final EventEmitter2 core;
    /**
     * Set by dispose and checked by the viewport callback, so late renderer updates no longer
     * reach the controller.
     */
    private boolean disposed;
    private final SourceHolder source;
    private final VrController2 viewController;
    private final VrApi vrApi;
    private final VrRendererHolder rendererHolder;
    /**
     * Kept as one instance, so the exact object added to a renderer is the one later passed to
     * removeUpdateCallback.
     */
    private final VrRenderer.UpdateCallback rendererCallback = d -> forwardViewportUpdate(this, d);

    public VrSourceSync(EventEmitter2 eventEmitter2, SourceHolder sourceHolder, VrController2 vrController2, VrApi vrApi, VrRendererHolder vrRendererHolder) {
        this.core = eventEmitter2;
        this.source = sourceHolder;
        this.viewController = vrController2;
        this.vrApi = vrApi;
        this.rendererHolder = vrRendererHolder;
        vrController2.setSourceHolder(sourceHolder);
        PlaylistTransitionForwarder playlistTransitionForwarder = new PlaylistTransitionForwarder(this);
        eventEmitter2.on(ReflectionAccess.FACTORY.classReference(PlayerEvent.PlaylistTransition.class), playlistTransitionForwarder);
        // Runs before the renderer listener is installed, so it reaches only the renderer already
        // in the holder.
        applySourceConfig(sourceHolder.getActiveSource().getConfig());
        vrRendererHolder.setRendererChangeListener(new RendererChangeForwarder(this));
        VrRenderer renderer = vrRendererHolder.getRenderer();
        if (renderer != null) {
            renderer.addUpdateCallback(this.rendererCallback);
        }
    }

    private final void applySourceConfig(SourceConfig sourceConfig) {
        VrRenderer renderer = this.rendererHolder.getRenderer();
        if (renderer != null) {
            renderer.setSourceConfig(sourceConfig);
        }
        // Stereo follows the source's VR config and is set on the injected VrApi even when no
        // renderer is present.
        this.vrApi.setStereo(sourceConfig.getVrConfig().isStereo());
    }

    private static final void forwardViewportUpdate(VrSourceSync vrSourceSync, double d) {
        if (!vrSourceSync.disposed) {
            vrSourceSync.viewController.update(d);
        }
    }

    private final void onPlaylistTransition(PlayerEvent.PlaylistTransition playlistTransition) {
        // Uses the source being transitioned to, not the holder's active source.
        applySourceConfig(playlistTransition.getTo().getConfig());
    }

    // Moves the source config and the viewport callback from the old renderer to the new one.
    private final void updateVrRenderer(VrRenderer vrRenderer, VrRenderer vrRenderer2) {
        if (vrRenderer != null) {
            vrRenderer.setSourceConfig(null);
        }
        if (vrRenderer != null) {
            vrRenderer.removeUpdateCallback(this.rendererCallback);
        }
        if (vrRenderer2 != null) {
            Source currentSource = this.source.getActiveSourceOrNull();
            // Example: with no active source, the new renderer gets a null config, the same state
            // the outgoing renderer is left in.
            vrRenderer2.setSourceConfig(currentSource == null ? null : currentSource.getConfig());
        }
        if (vrRenderer2 != null) {
            vrRenderer2.addUpdateCallback(this.rendererCallback);
        }
    }

    @Override // com.bitmovin.player.core.vr.BugReporter
    public void dispose() {
        // The listener is cleared first, so no renderer swap during teardown reattaches the
        // callback.
        this.rendererHolder.setRendererChangeListener((SuspendFunction2) null);
        VrRenderer renderer = this.rendererHolder.getRenderer();
        if (renderer != null) {
            renderer.removeUpdateCallback(this.rendererCallback);
        }
        VrRenderer renderer2 = this.rendererHolder.getRenderer();
        if (renderer2 != null) {
            renderer2.setSourceConfig(null);
        }
        // A new reference, bound to this object and the same method, is handed to off instead of
        // the instance registered in the constructor.
        this.core.off(new PlaylistTransitionDisposer(this));
        this.viewController.setSourceHolder(null);
        this.disposed = true;
    }

    public static final void forwardRendererUpdate(VrSourceSync vrSourceSync, VrRenderer vrRenderer, VrRenderer vrRenderer2) {
        vrSourceSync.updateVrRenderer(vrRenderer, vrRenderer2);
    }

    public static final void forwardPlaylistTransition(VrSourceSync vrSourceSync, PlayerEvent.PlaylistTransition playlistTransition) {
        vrSourceSync.onPlaylistTransition(playlistTransition);
    }
}
