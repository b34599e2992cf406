/*
 * Emits IncorrectApiUsage player warnings with fixed English text for calls that have no effect in
 * the current state.
 */
package com.bitmovin.player.core.errors2;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

import java.util.Arrays;

public abstract class UnsupportedOperations {
    public static final void warnNoActivePlaybackSession(EventEmitter2 eventEmitter, String str) {
        // These messages bypass MessageResources, which has no string for IncorrectApiUsage. For
        // str "pause" the text reads "There is no active playback session, therefore pause has no
        // effect."
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, String.format("There is no active playback session, therefore %s has no effect.", Arrays.copyOf(new Object[]{str}, 1))));
    }

    public static final void warnSeekingNotAllowed(EventEmitter2 eventEmitter) {
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "Seeking is only allowed in VoD sources."));
    }
}
