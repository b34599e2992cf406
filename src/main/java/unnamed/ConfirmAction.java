package unnamed;

import android.content.DialogInterface;

/**
 * The answer to a player's confirmation dialog, by kind: 1 is the other-device warning, whose
 * positive button starts the video here all the same.
 */
public final class ConfirmAction implements ConfirmDialogFragment.ConfirmListener {
    public final VideoPlayerFragment fragment;
    public final int itemId;
    public final int kind;

    public ConfirmAction(VideoPlayerFragment fragment, int itemId, int kind) {
        this.fragment = fragment;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void onClick(int which) {
        if (this.kind == 1 && which == DialogInterface.BUTTON_POSITIVE) {
            this.fragment.presenter.startPlayback(this.itemId);
        }
    }
}
