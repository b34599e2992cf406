/*
 * Schedules a value against a track duration and a next position, and can clear what was
 * scheduled.
 */
package com.bitmovin.player.core.media;

import unnamed.Exceptions;

public interface Scheduler extends Disposable {

    abstract class DefaultImpls {
        /**
         * Stands in for a default argument. With flags 6, the result 6 & 4 is 4, so 0 replaces
         * nextPositionUs; with flags 2, the given position passes through.
         */
        public static void schedule(Scheduler scheduler, Object value, long trackDurationUs, long nextPositionUs, int flags, Object obj) {
            if (obj == null) {
                // Bit 4 of flags marks the last argument as omitted.
                scheduler.schedule(value, trackDurationUs, (flags & 4) != 0 ? 0 : nextPositionUs);
            } else {
                Exceptions.unsupportedOperation("Super calls with default arguments not supported in this target, function: schedule");
            }
        }
    }

    void schedule(Object value, long trackDurationUs, long nextPositionUs);

    void clear();
}
