/*
 * Emits source deficiencies as SourceEvent errors and warnings on an EventEmitter3. The code-based
 * methods turn a SourceErrorCode or SourceWarningCode plus its arguments into a message through
 * DeficiencyMessageFormatter with the stored Context. They then hand the built event to the
 * matching event method, which forwards it to the sink.
 */
package com.bitmovin.player.core.errors2;

import android.content.Context;

import com.bitmovin.player.api.deficiency.DeficiencyCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.events.EventEmitter3;

import java.util.Arrays;

public final class SourceEventReporter implements AudioQualityStore {
    private final Context context;
    private final EventEmitter3 sink;

    @Override
    public void emitError(SourceErrorCode code, Object exception, String... args) {
        // Errors carry the given exception object, and a code without a string resource gets an
        // empty message.
        emitErrorEvent(new SourceEvent.Error(code, formatMessage(this.context, code, Arrays.copyOf(args, args.length)), exception));
    }

    public void emitErrorEvent(SourceEvent.Error errorEvent) {
        this.sink.emit(errorEvent);
    }

    @Override
    public void emitWarning(SourceWarningCode code, String... args) {
        // Warnings have no exception slot and carry only the code and the formatted text.
        emitWarningEvent(new SourceEvent.Warning(code, formatMessage(this.context, code, Arrays.copyOf(args, args.length))));
    }

    @Override
    public void emitWarningEvent(SourceEvent.Warning warning) {
        this.sink.emit(warning);
    }

    public SourceEventReporter(Context context, EventEmitter3 sink) {
        this.context = context;
        this.sink = sink;
    }

    private String formatMessage(Context context, DeficiencyCode deficiencyCode, String... strArr) {
        return DeficiencyMessageFormatter.INSTANCE.format(context, deficiencyCode, Arrays.copyOf(strArr,
                strArr.length));
    }
}
