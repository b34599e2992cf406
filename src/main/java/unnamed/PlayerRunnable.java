package unnamed;

import ist.giloo.android.ui.videoplayer.player.PlayerActivity;

/**
 * A posted step of the player screen, by kind: 10 runs once a cast session has connected, and
 * pauses the local player, since the receiver plays the stream from then on.
 */
public final class PlayerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PlayerRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 10:
                ((PlayerActivity) this.target).getPlayerUi().getPlayer().pause();
                return;
            default:
                return;
        }
    }
}
