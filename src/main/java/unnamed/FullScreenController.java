/*
 * Fullscreen controller for the custom playback screen. Switching fullscreen records the flag,
 * notifies the activity, hides the player UI, sets the orientation, and posts a kind-3 FlagTask to
 * the decor view to hide or show the system bars. Hiding the UI is deferred by posting an
 * ActionTask of kind 16 to the player UI after 600 ms.
 */
package unnamed;

import android.view.View;

import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;

public final class FullScreenController extends FullscreenController {
    public final CustomPlaybackActivity playbackActivity;
    public final CustomPlayerUI playerUi;

    public FullScreenController(CustomPlaybackActivity playbackActivity, CustomPlayerUI playerUi) {
        super(playbackActivity, playerUi);
        this.playbackActivity = playbackActivity;
        this.playerUi = playerUi;
    }

    @Override
    public final void setFullscreen(boolean enabled) {
        this.fullscreen = enabled;

        CustomPlaybackActivity playbackActivity = this.playbackActivity;
        playbackActivity.onFullscreenChanged(enabled);
        this.playerUi.setVisible(false);
        // landscape while fullscreen, portrait otherwise
        playbackActivity.setRequestedOrientation(!enabled ? 1 : 0);
        ((View) this.decorView).post(new FlagTask(this, enabled, 3));
        // Runs inside this call, before the kind-3 FlagTask, which View.post only queues.
        this.updateFullscreenUi();
    }

    @Override
    public final void scheduleHide() {
        ActionTask action = new ActionTask(16, this);
        this.playerUi.postDelayed(action, 600L);
    }
}
