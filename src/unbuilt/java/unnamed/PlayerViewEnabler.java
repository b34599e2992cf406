/*
 * Keeps an ImageView's enabled state in step with a player callback. The view starts disabled.
 * onAttach schedules this observer with the callback and re-evaluates the state, and onStart and
 * onProgress re-evaluate it. onStop disables the view, and onDetach also unregisters and drops the
 * callback. Both modes act the same everywhere except in updateEnabledState, where they test live
 * content differently.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class PlayerViewEnabler extends PlayerAwareBase implements PlayerObserver {
    public final int mode;
    public final ImageView view;
    public final PlaybackClock player;

    public PlayerViewEnabler(ImageView view, PlaybackClock player, int i) {
        super();
        this.mode = i;
        this.view = view;
        this.player = player;
        view.setEnabled(false);
    }

    @Override
    public final void onProgress(long j, long j2) {
        updateEnabledState();
    }

    @Override
    public final void onStart() {
        updateEnabledState();
    }

    @Override
    public final void onStop() {
        switch (this.mode) {
            case 0:
                this.view.setEnabled(false);
                return;
            default:
                this.view.setEnabled(false);
                return;
        }
    }

    @Override
    public final void onAttach(AttachParams attachParams) {
        switch (this.mode) {
            case 0:
                // The callback is read only after the superclass attach has run. If it is still
                // null, nothing is scheduled and the re-evaluation below leaves the view disabled.
                super.onAttach(attachParams);
                PlayerCallback playerCallback = this.callback;
                if (playerCallback != null) {
                    playerCallback.schedule(this, 1000L);
                }
                updateEnabledState();
                return;
            default:
                super.onAttach(attachParams);
                PlayerCallback playerCallback2 = this.callback;
                if (playerCallback2 != null) {
                    playerCallback2.schedule(this, 1000L);
                }
                updateEnabledState();
                return;
        }
    }

    @Override
    public final void onDetach() {
        switch (this.mode) {
            case 0:
                PlayerCallback playerCallback = this.callback;
                if (playerCallback != null) {
                    playerCallback.unregister(this);
                }
                this.view.setEnabled(false);
                // The callback is cleared before re-evaluating, so the following call always
                // leaves the view disabled.
                this.callback = null;
                updateEnabledState();
                return;
            default:
                PlayerCallback playerCallback2 = this.callback;
                if (playerCallback2 != null) {
                    playerCallback2.unregister(this);
                }
                this.view.setEnabled(false);
                this.callback = null;
                updateEnabledState();
                return;
        }
    }

    /**
     * Without a callback, or when the callback is not prepared or is released, the view is
     * disabled. Non-live content always enables it. Live content enables it only when time shift
     * is supported and the mode's own condition holds.
     */
    public final void updateEnabledState() {
        boolean enabled = false;
        View view = this.view;
        PlaybackClock player = this.player;
        switch (this.mode) {
            case 0: {
                PlayerCallback callback = this.callback;
                if (callback != null && callback.isPrepared() && !callback.isReleased()) {
                    if (!callback.isLive()) {
                        view.setEnabled(true);
                    } else {
                        if (callback.supportsTimeShift()) {
                            long now = player.now();
                            // Mode 0 enables the view when the player reports its current position
                            // (offset plus now) as not playable.
                            if (!player.isPlayable(player.offset() + now)) {
                                enabled = true;
                            }
                        }
                        view.setEnabled(enabled);
                    }
                } else {
                    view.setEnabled(false);
                }
                return;
            }
            default: {
                PlayerCallback callback = this.callback;
                if (callback != null && callback.isPrepared() && !callback.isReleased()) {
                    if (!callback.isLive()) {
                        view.setEnabled(true);
                    } else {
                        if (callback.supportsTimeShift()) {
                            long now = player.now();
                            long position = player.offset() + now;
                            long reference = player.referencePosition();
                            // enabled only with at least ten seconds between the two positions
                            if (position - (player.offset() + reference) >= 10000L) {
                                enabled = true;
                            }
                        }
                        view.setEnabled(enabled);
                    }
                } else {
                    view.setEnabled(false);
                }
                return;
            }
        }
    }
}
