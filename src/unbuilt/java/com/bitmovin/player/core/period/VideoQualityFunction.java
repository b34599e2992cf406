/*
 * Adapts one video track group into a function from a track index (given as a Number and converted
 * through intValue) to a quality, by passing the group's trackSupport entry through
 * TrackDecision.indexOf and then TrackDecision.qualityOf.
 */
package com.bitmovin.player.core.period;

import unnamed.ProtoField;
import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class VideoQualityFunction extends FunctionLambdaBase implements Consumer2 {
    final ProtoField group;

    public VideoQualityFunction(ProtoField protoField) {
        super(1);
        this.group = protoField;
    }

    public final int resolveIndex(int index) {
        return TrackDecision.indexOf(this.group.trackSupport[index]);
    }

    @Override
    public Object invoke(Object o) {
        return TrackDecision.qualityOf(resolveIndex(((Number) o).intValue()));
    }
}
