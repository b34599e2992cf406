/*
 * Switches one view between visible and invisible from player events: a source load shows it, each
 * time change hides it, and the first rendered frame hides it unless shouldShowView returns true.
 * setPlayer moves the three listeners from the old player to the new one, and the constructor
 * already requests the view be shown.
 */
package com.bitmovin.player.ui.web.bridge;

import android.view.View;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import unnamed.CompletionCallback;
import unnamed.Reflection;
import unnamed.UnitObject;

public final class PlayerViewController {
    private Player player;
    /**
     * Asked on every first-frame event; true keeps the view visible at that moment.
     */
    private final CompletionCallback shouldShowView;
    /**
     * May be null; then no handler changes any visibility.
     */
    private final View view;

    public PlayerViewController(Player player, View view, CompletionCallback shouldShowView) {
        this.view = view;
        this.shouldShowView = shouldShowView;
        this.player = player;
        if (view != null) {
            ViewVisibilityUtils.showView(view);
        }
        // this.player already holds the same player here, so setPlayer calls detachListeners on it
        // before attachListeners.
        setPlayer(player);
    }

    private final void attachListeners(Player player) {
        player.on(Reflection.factory.classRefOf(SourceEvent.Load.class), new SourceLoadListener(this));
        player.on(Reflection.factory.classRefOf(PlayerEvent.RenderFirstFrame.class), new RenderFirstFrameListener(this));
        player.on(Reflection.factory.classRefOf(PlayerEvent.TimeChanged.class), new TimeChangedListener(this));
    }

    private final void detachListeners(Player player) {
        // Removal uses new method references to the same handlers; they equal the ones
        // registered earlier, so the player matches them.
        player.off(new SourceLoadListener(this));
        player.off(new RenderFirstFrameDetacher(this));
        player.off(new TimeChangedListener(this));
    }

    public static final UnitObject handleSourceLoad(PlayerViewController playerViewController, SourceEvent.Load load) {
        return playerViewController.onSourceLoad(load);
    }

    public static final UnitObject handleTimeChanged(PlayerViewController playerViewController, PlayerEvent.TimeChanged timeChanged) {
        return playerViewController.onTimeChanged(timeChanged);
    }

    public static final void handleRenderFirstFrame(PlayerViewController playerViewController, PlayerEvent.RenderFirstFrame renderFirstFrame) {
        playerViewController.onRenderFirstFrame(renderFirstFrame);
    }

    private final UnitObject onSourceLoad(SourceEvent.Load load) {
        View view = this.view;
        if (view == null) {
            // Null instead of the Unit instance when there is no view; the listener wrappers drop
            // this result anyway.
            return null;
        }
        ViewVisibilityUtils.showView(view);
        return UnitObject.INSTANCE;
    }

    private final void onRenderFirstFrame(PlayerEvent.RenderFirstFrame renderFirstFrame) {
        // For example, a view present and shouldShowView returning false hides the view; returning
        // true leaves it as it is.
        if (((Boolean) this.shouldShowView.invoke()).booleanValue() || this.view == null) {
            return;
        }
        ViewVisibilityUtils.hideView(this.view);
    }

    private final UnitObject onTimeChanged(PlayerEvent.TimeChanged timeChanged) {
        View view = this.view;
        if (view == null) {
            return null;
        }
        ViewVisibilityUtils.hideView(view);
        return UnitObject.INSTANCE;
    }

    public final void setPlayer(Player player) {
        // The old player is read before the field is overwritten, and a null argument only
        // detaches.
        Player player2 = this.player;
        if (player2 != null) {
            detachListeners(player2);
        }
        if (player != null) {
            attachListeners(player);
        }
        this.player = player;
    }
}
