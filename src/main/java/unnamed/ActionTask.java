package unnamed;

import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;

/**
 * A posted action of the player screens, by kind: 16 hides the controls of a playback screen's
 * player UI once its fullscreen change has settled.
 */
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 16:
                CustomPlayerUI playerUi = ((FullScreenController) this.target).playerUi;
                playerUi.setControlsVisible(false);
                return;
            default:
                return;
        }
    }
}
