/*
 * Implements EventSink by emitting PlayerEvent errors and warnings on an EventEmitter2. emitError
 * first builds a localized message for the code through DeficiencyMessageFormatter with the stored
 * Context. The event-taking methods forward ready-made events unchanged.
 */
package com.bitmovin.player.core.errors2;

import android.content.Context;

import com.bitmovin.player.api.deficiency.DeficiencyCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

import java.util.Arrays;

public final class PlayerEventReporter implements EventSink {
    private final Context context;
    private final EventEmitter2 eventEmitter;

    @Override
    public void emitError(PlayerErrorCode code, Object exception, String... args) {
        // The args are copied into a new array before formatting, and the exception is stored in
        // the event as given. A code without a string resource gets an empty message.
        emitErrorEvent(new PlayerEvent.Error(code, formatMessage(this.context, code, Arrays.copyOf(args, args.length)), exception));
    }

    @Override
    public void emitErrorEvent(PlayerEvent.Error errorEvent) {
        this.eventEmitter.emit(errorEvent);
    }

    @Override
    public void emitWarningEvent(PlayerEvent.Warning warningEvent) {
        this.eventEmitter.emit(warningEvent);
    }

    public PlayerEventReporter(Context context, EventEmitter2 eventEmitter) {
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Both copies of the argument array pass the caller's values through unchanged, in the same
     * order.
     */
    private String formatMessage(Context context, DeficiencyCode deficiencyCode, String... strArr) {
        return DeficiencyMessageFormatter.INSTANCE.format(context, deficiencyCode, Arrays.copyOf(strArr,
                strArr.length));
    }
}
