/*
 * Factory that builds a PreparingMediaPeriod from a wrapped period, its deferred allocator, a
 * period id and the three owner callbacks, passing each one through unchanged.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.http.DeferredAllocator;
import unnamed.CompletionCallback;
import unnamed.Consumer2;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;

public abstract class PreparingMediaPeriodKt {
    public static final PreparingMediaPeriod create(MediaPeriod wrappedPeriod, DeferredAllocator allocator, MediaPeriodId periodId, Consumer2 preparedCallback, CompletionCallback continueLoadingCallback, Consumer2 tracksSelectedCallback) {
        return new PreparingMediaPeriod(wrappedPeriod, allocator, periodId, preparedCallback, continueLoadingCallback, tracksSelectedCallback);
    }
}
