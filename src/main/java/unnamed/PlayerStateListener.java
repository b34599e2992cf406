package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ist.giloo.android.base.BaseActivity;

/** The cast player's callback of a screen: kind 0 hands each status update to the screen's presenter. */
public final class PlayerStateListener extends RemoteMediaClient.Callback {
    public final int kind;
    public final Object target;

    public PlayerStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStatusUpdated() {
        if (kind == 0) {
            ((BaseActivity) target).updateCastState();
        }
    }
}
