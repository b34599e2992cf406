/*
 * Shows video through an Android TextureView by handing it to the attached Player. setPlayer
 * clears the TextureView on the previous player before setting it on the new one, and skips the
 * swap when the player is unchanged. Lifecycle methods delegate to PlayerSurfaceDefaults.
 */
package com.bitmovin.player.ui.web.surface;

import android.view.TextureView;
import android.view.View;

import com.bitmovin.player.api.Player;

import unnamed.NullChecks;

public final class TextureViewSurface implements PlayerSurface {
    private final TextureView textureView;
    private Player player;
    public TextureViewSurface(TextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public boolean isSurfaceAvailable() {
        // Always false for this surface type, and SurfaceContainer.switchSurface compares this
        // value against its VR flag.
        return false;
    }

    @Override
    public View getView() {
        return this.textureView;
    }

    @Override
    public Player getPlayer() {
        return this.player;
    }

    @Override
    public void onDestroy() {
        PlayerSurface.PlayerSurfaceDefaults.handleDestroy(this);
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
    public void onStart() {
        PlayerSurface.PlayerSurfaceDefaults.handleStart(this);
    }

    @Override
    public void onStop() {
        PlayerSurface.PlayerSurfaceDefaults.handleStop(this);
    }

    @Override
    public void setPlayer(Player player) {
        if (NullChecks.areEqual(getPlayer(), player)) {
            return;
        }
        // A null player on either side skips that step, so setPlayer(null) only detaches the
        // current player.
        Player oldPlayer = getPlayer();
        if (oldPlayer != null) {
            oldPlayer.setTextureView((TextureView) null);
        }
        if (player != null) {
            player.setTextureView(this.textureView);
        }
        this.player = player;
    }
}
