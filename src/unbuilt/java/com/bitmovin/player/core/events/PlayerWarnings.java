/*
 * Helpers that wrap a message in a PlayerEvent.Warning with a fixed warning code and emit it
 * through the given emitter. One covers a feature that is unsupported in the current context; the
 * other covers incorrect API usage.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;

public abstract class PlayerWarnings {
    public static final void emitFeatureUnsupportedWarning(EventEmitter2 eventEmitter, String feature) {
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, feature));
    }

    public static final void emitIncorrectApiUsageWarning(EventEmitter2 eventEmitter, String warningMessage) {
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, warningMessage));
    }
}
