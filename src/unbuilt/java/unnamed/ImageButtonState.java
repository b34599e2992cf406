/*
 * Ties an ImageView's enabled state to the playerCallback held by PlayerAwareBase: mode 0 follows
 * VOD availability, and any other mode follows live availability. The view starts disabled, is
 * re-evaluated on attach and after each event, and is disabled on detach and reset; reset also
 * drops the callback.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageButtonState extends PlayerAwareBase {
    public final int mode;
    public final ImageView imageView;

    /**
     * Both branches store the view and disable it, so the button starts disabled in every mode
     * until the first refresh.
     */
    public ImageButtonState(ImageView imageView, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.imageView = imageView;
                imageView.setEnabled(false);
                break;
            default:
                this.imageView = imageView;
                imageView.setEnabled(false);
                break;
        }
    }

    @Override // unnamed.PlayerAwareBase
    public final void onAttach() {
        switch (this.mode) {
            case 0:
                refreshVod();
                break;
            default:
                refreshLive();
                break;
        }
    }

    @Override // unnamed.PlayerAwareBase
    public final void onDetach() {
        switch (this.mode) {
            case 0:
                this.imageView.setEnabled(false);
                break;
            default:
                this.imageView.setEnabled(false);
                break;
        }
    }

    @Override // unnamed.PlayerAwareBase
    public final void onEvent(AttachParams attachParams) {
        switch (this.mode) {
            case 0:
                // The base handling runs before the refresh, so the refresh reads whatever
                // playerCallback state it leaves.
                super.onEvent(attachParams);
                refreshVod();
                break;
            default:
                super.onEvent(attachParams);
                refreshLive();
                break;
        }
    }

    @Override // unnamed.PlayerAwareBase
    public final void onReset() {
        switch (this.mode) {
            case 0:
                this.imageView.setEnabled(false);
                // With playerCallback cleared, any later refresh disables the view.
                this.playerCallback = null;
                break;
            default:
                this.imageView.setEnabled(false);
                this.playerCallback = null;
                break;
        }
    }

    /**
     * Enables the view only when a callback exists, reports VOD available and is not locked; every
     * other case, including a null callback, disables it. Both paths set VISIBLE (0), so the view
     * is never hidden here.
     */
    public void refreshVod() {
        PlayerCallback playerCallback = this.playerCallback;
        ImageView imageView = this.imageView;
        if (playerCallback != null && playerCallback.isVodAvailable() && !playerCallback.isLocked()) {
            imageView.setVisibility(0);
            imageView.setEnabled(true);
        } else {
            imageView.setVisibility(0);
            imageView.setEnabled(false);
        }
    }

    /**
     * Same rule as refreshVod, but keyed on live availability.
     */
    public void refreshLive() {
        PlayerCallback playerCallback = this.playerCallback;
        ImageView imageView = this.imageView;
        if (playerCallback != null && playerCallback.isLiveAvailable() && !playerCallback.isLocked()) {
            imageView.setVisibility(0);
            imageView.setEnabled(true);
        } else {
            imageView.setVisibility(0);
            imageView.setEnabled(false);
        }
    }
}
