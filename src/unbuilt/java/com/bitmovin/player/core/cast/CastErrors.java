/*
 * Turns a cast session error code into a RemotePlaybackFailed warning event sent on the given
 * emitter.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.InternalEventEmitter;

import unnamed.StringFormatter;

public abstract class CastErrors {
    public static final void reportCastError(InternalEventEmitter emitter, int errorCode) {
        emitRemotePlaybackWarning(emitter, errorCode);
    }

    private static final void emitRemotePlaybackWarning(InternalEventEmitter eventEmitter, int errorCode) {
        // The numeric code appears only inside the message text, between a fixed prefix and a
        // pointer to the public cast status code reference.
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, StringFormatter.format("The cast session ended with an error code: ", errorCode, " See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details.")));
    }
}
