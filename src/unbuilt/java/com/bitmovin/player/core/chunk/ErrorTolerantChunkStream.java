/*
 * Chunk sample stream that changes how load errors are handled: any IOException for which
 * LoadErrors.hasAnyCause holds gets the fixed action ag4.l, and every other error goes to the
 * handling inherited from dr0. The generic xf4 overload casts and delegates to the wq0 overload,
 * so both entry points share one decision.
 */
package com.bitmovin.player.core.chunk;

import com.bitmovin.player.core.errors2.LoadErrors;

import java.io.IOException;
import java.util.Objects;

import unnamed.ag4;
import unnamed.dr0;
import unnamed.er0;
import unnamed.g47;
import unnamed.h12;
import unnamed.l12;
import unnamed.pz2;
import unnamed.qf4;
import unnamed.tv4;
import unnamed.vf4;
import unnamed.wb;
import unnamed.wq0;
import unnamed.xf4;

public final class ErrorTolerantChunkStream extends dr0 {
    /**
     * Reference arguments are null-checked before dr0 sees them, so a missing one throws
     * NullPointerException here; trackTypeRenderers and trackFormats are passed unchecked.
     */
    public ErrorTolerantChunkStream(int trackType, int[] trackTypeRenderers, pz2[] trackFormats, er0 chunkSource, g47 listener, wb allocator, long initialPositionUs, l12 drmSessionManager, h12 drmEventDispatcher, qf4 loadErrorHandlingPolicy, tv4 mediaSourceEventDispatcher) {
        super(trackType, trackTypeRenderers, trackFormats, Objects.requireNonNull(chunkSource), Objects.requireNonNull(listener), Objects.requireNonNull(allocator), initialPositionUs, Objects.requireNonNull(drmSessionManager), Objects.requireNonNull(drmEventDispatcher), Objects.requireNonNull(loadErrorHandlingPolicy), Objects.requireNonNull(mediaSourceEventDispatcher));
    }

    @Override
    public vf4 onLoadError(wq0 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        vf4 loadErrorAction;
        Objects.requireNonNull(loadable);
        Objects.requireNonNull(error);
        // The check runs first, so a matching error never reaches the superclass policy or its use
        // of errorCount.
        if (LoadErrors.hasAnyCause(error)) {
            loadErrorAction = ag4.l;
        } else {
            loadErrorAction = super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }

        return Objects.requireNonNull(loadErrorAction);
    }

    @Override
    public vf4 onLoadError(xf4 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // The cast throws ClassCastException if the loadable is not a wq0.
        return onLoadError((wq0) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }
}
