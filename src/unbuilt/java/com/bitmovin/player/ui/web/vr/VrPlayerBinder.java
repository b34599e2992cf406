/*
 * Connects a player to VR output and undoes it. Attaching sets the renderer on the player's VR
 * component and then its output surface. Detaching clears both to null in the same order.
 */
package com.bitmovin.player.ui.web.vr;

import android.view.Surface;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.vr.VrRenderer;

public abstract class VrPlayerBinder {
    /**
     * The surface may be null: VrPlayerView passes its field before any texture has arrived.
     */
    public static final void attachVrOutputs(Player player, VrRenderer renderer, Surface surface) {
        applyVrOutputs(player, renderer, surface);
    }

    public static final void detachPlayer(Player player) {
        clearVrOutputs(player);
    }

    private static final void applyVrOutputs(Player player, VrRenderer renderer, Surface surface) {
        player.getVr().setVrRenderer(renderer);
        player.setSurface(surface);
    }

    private static final void clearVrOutputs(Player player) {
        player.getVr().setVrRenderer(null);
        player.setSurface(null);
    }
}
