/*
 * Implements RemoteControl on top of the BitmovinCastManager singleton. The state queries read
 * connection and availability from it directly on the calling thread. castStop and castVideo post
 * their work to the main handler. A CastStart event reaches the emitter only when the manager
 * reports that its dialog was shown.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.casting.BitmovinCastManager;
import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.o4;

public final class CastControllerImpl implements RemoteControl {
    private final Handler mainHandler;
    private final EventEmitter2 eventEmitter;

    public CastControllerImpl(Handler mainHandler, EventEmitter2 eventEmitter) {
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
    }

    /**
     * CastStart is emitted only when showDialog returns true, so no event is sent if the dialog
     * could not be opened.
     */
    private static final void notifyCastStartIfShown(CastControllerImpl controllerImpl) {
        if (BitmovinCastManager.getInstance().showDialog()) {
            controllerImpl.eventEmitter.emit(new PlayerEvent.CastStart());
        }
    }

    @Override // com.bitmovin.player.core.cast.RemoteControl
    public void castStop() {
        // The stop work is posted rather than run inline, so this call returns before that work
        // runs.
        this.mainHandler.post(new unnamed.v(8));
    }

    @Override // com.bitmovin.player.core.cast.RemoteControl
    public void castVideo() {
        // The posted runnable carries this controller, so the work runs later on the handler's
        // thread and not inside this call.
        this.mainHandler.post(new o4(25, this));
    }

    @Override // com.bitmovin.player.core.cast.RemoteControl
    public boolean isCasting() {
        return BitmovinCastManager.getInstance().isConnected();
    }

    @Override // com.bitmovin.player.core.cast.RemoteControl
    public boolean isCastAvailable() {
        return BitmovinCastManager.getInstance().isCastAvailable();
    }

    @Override // com.bitmovin.player.core.cast.RemoteControl
    public boolean isConnecting2() {
        return BitmovinCastManager.getInstance().isConnecting();
    }

    /**
     * Opens the dialog without emitting any event, and the boolean result of showDialog is
     * discarded.
     */
    public static void showCastDialog() {
        openCastDialog();
    }

    /**
     * Unlike showCastDialog, this variant can emit CastStart through the given controller's
     * emitter.
     */
    public static void showCastDialogAndNotify(CastControllerImpl controllerImpl) {
        notifyCastStartIfShown(controllerImpl);
    }

    private static final void openCastDialog() {
        BitmovinCastManager.getInstance().showDialog();
    }
}
