/*
 * Shows video through an Android SurfaceView and notifies a listener whenever the surface's format
 * or size changes. setPlayer moves the SurfaceHolder from the previous player to the new one.
 * Every lifecycle method delegates to the PlayerSurfaceDefaults handlers.
 */
package com.bitmovin.player.ui.web.surface;

import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.bitmovin.player.api.Player;

import unnamed.Function1Like;
import unnamed.NullChecks;

public final class SurfaceViewSurface implements PlayerSurface {

    private final SurfaceView surfaceView;
    private final Function1Like surfaceChangeListener;
    private Player player;

    /**
     * Starts false and no code in this class assigns it, so isSurfaceAvailable returns false.
     */
    private boolean attached = false;

    public SurfaceViewSurface(SurfaceView surfaceView, Function1Like surfaceChangeListener) {
        this.surfaceView = surfaceView;
        this.surfaceChangeListener = surfaceChangeListener;

        getView().setBackgroundColor(Color.TRANSPARENT);
        // Registered once in the constructor, and only surfaceChanged forwards, passing the
        // SurfaceView itself. The listener therefore runs after the surface is first sized and
        // again on each later resize or format change.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                holder.getClass();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                holder.getClass();
                surfaceChangeListener.invoke(surfaceView);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                holder.getClass();
            }
        });
    }

    @Override
    public Player getPlayer() {
        return player;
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
        // Passing the same player again returns early, so setSurface is not called again.
        if (NullChecks.areEqual(getPlayer(), player)) {
            return;
        }
        Player oldPlayer = getPlayer();
        // The old player's surface is cleared before the new player receives the holder; a null on
        // either side skips that step.
        if (oldPlayer != null) {
            oldPlayer.setSurface((SurfaceHolder) null);
        }
        if (player != null) {
            player.setSurface(surfaceView.getHolder());
        }
        this.player = player;
    }

    @Override
    public View getView() {
        return this.surfaceView;
    }

    @Override
    public boolean isSurfaceAvailable() {
        return attached;
    }
}
