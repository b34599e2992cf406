/*
 * Predicate that marks a timestamp stale when it lies more than 1000 before the cutoff given at
 * construction.
 */
package com.bitmovin.player.core.quality;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class StaleTimestampPredicate extends FunctionLambdaBase implements Consumer2 {
    final long cutoffTimestamp;

    public StaleTimestampPredicate(long timestamp) {
        super(1);
        this.cutoffTimestamp = timestamp;
    }

    public final Boolean isStale(long timestamp) {
        // With cutoff 5000, 3999 is stale and 4000 is not.
        return Boolean.valueOf(timestamp < this.cutoffTimestamp - 1000L);
    }

    @Override
    public Object invoke(Object obj) {
        return isStale(((Number) obj).longValue());
    }
}
