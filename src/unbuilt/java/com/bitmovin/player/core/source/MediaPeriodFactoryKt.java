/*
 * Builds PreparingMediaPeriod instances and can strip that wrapper off again.
 * createPreparingPeriod asks the given MediaSource for a period under a fresh MediaPeriodId and a
 * new DeferredAllocator, then wraps that period with the three callbacks. unwrapPeriod hands back
 * the inner period so that release calls reach the object the source actually created.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.http.DeferredAllocator;
import unnamed.CompletionCallback;
import unnamed.Consumer2;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;
import unnamed.MediaSource;

public abstract class MediaPeriodFactoryKt {

    private static final PreparingMediaPeriod buildPreparingPeriod(MediaSource mediaSource, Object periodUid, Consumer2 preparedCallback, CompletionCallback continueLoadingCallback, Consumer2 tracksSelectedCallback) {
        MediaPeriodId periodId = new MediaPeriodId(periodUid);
        DeferredAllocator allocator = new DeferredAllocator();
        // Start position is 0 here; the real start offset reaches the wrapper later, when
        // initialize stores it as a pending seek.
        MediaPeriod mediaPeriod = mediaSource.createPeriod(periodId, allocator, 0L);
        return PreparingMediaPeriodKt.create(mediaPeriod, allocator, periodId, preparedCallback, continueLoadingCallback, tracksSelectedCallback);
    }

    private static final MediaPeriod unwrap(MediaPeriod mediaPeriod) {
        // Only WrappingSource instances are unwrapped, through innerSource; any other period is
        // returned unchanged.
        MediaPeriod unwrapped = mediaPeriod instanceof WrappingSource ? ((WrappingSource)mediaPeriod).innerSource() : mediaPeriod;
        return unwrapped;
    }

    public static final MediaPeriod unwrapPeriod(MediaPeriod mediaPeriod) {
        return MediaPeriodFactoryKt.unwrap(mediaPeriod);
    }

    public static final PreparingMediaPeriod createPreparingPeriod(MediaSource mediaSource, Object periodUid, Consumer2 preparedCallback, CompletionCallback continueLoadingCallback, Consumer2 tracksSelectedCallback) {
        return MediaPeriodFactoryKt.buildPreparingPeriod(mediaSource, periodUid, preparedCallback, continueLoadingCallback, tracksSelectedCallback);
    }
}
