/*
 * Callback that replaces the current buffered range with the video buffered range of a
 * SetBufferedVideoRange command; invoke(Object) casts and forwards to the typed invoke.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.buffer.BufferTimeRange;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class CueStateMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public CueStateMapper(SourceCommand action2) {
        super(1);
        this.action = action2;
    }

    public final BufferTimeRange invoke(BufferTimeRange current) {
        // Rejects a null current range with NullPointerException; the old range is otherwise
        // unused.
        current.getClass();
        return ((SourceCommand.SetBufferedVideoRange) action).getBufferedRange();
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((BufferTimeRange) obj);
    }
}
