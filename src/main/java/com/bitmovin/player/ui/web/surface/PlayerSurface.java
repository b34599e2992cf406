/*
 * Contract for a view that shows a Player's video: lifecycle callbacks, a surface availability
 * flag, the backing View and the attached Player. PlayerSurfaceDefaults provides shared lifecycle
 * handlers that implementations call from their own lifecycle methods.
 */
package com.bitmovin.player.ui.web.surface;

import android.view.View;

import com.bitmovin.player.api.Player;

public interface PlayerSurface {


    // __ actions ______________________________________________________________________________________________________

    void onPause();

    void onResume();

    void onStop();

    void onDestroy();

    void onStart();

    // __ properties ___________________________________________________________________________________________________

    boolean isSurfaceAvailable();

    View getView();

    Player getPlayer();
    void setPlayer(Player player);

    /**
     * Every handler body is empty, so a surface that delegates to one of them does nothing for
     * that lifecycle step.
     */
    abstract class PlayerSurfaceDefaults {
        public static void handlePause(PlayerSurface $this) {
        }

        public static void handleResume(PlayerSurface $this) {
        }

        public static void handleStart(PlayerSurface $this) {
        }

        public static void handleStop(PlayerSurface $this) {
        }

        public static void handleDestroy(PlayerSurface $this) {
        }
    }
}
