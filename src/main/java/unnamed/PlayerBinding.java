package unnamed;

import android.view.View;

/**
 * Views of the player screen; kind tells the caller that built it.
 */
public final class PlayerBinding {
    public final int kind;
    public final View root;

    public PlayerBinding(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }
}
