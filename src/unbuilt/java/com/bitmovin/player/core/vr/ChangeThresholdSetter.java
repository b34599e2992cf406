/*
 * Captures one threshold and, when invoked with a VrApi, sets that API's viewing-direction change
 * threshold; CastAwareVrApi passes it to each API it targets and ignores the returned unit object.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

final class ChangeThresholdSetter extends FunctionLambdaBase implements Consumer2 {
    final double threshold;

    public ChangeThresholdSetter(double d) {
        super(1);
        this.threshold = d;
    }

    public final void apply(VrApi vrApi) {
        vrApi.setViewingDirectionChangeThreshold(this.threshold);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        apply((VrApi) obj);
        return UnitObject.INSTANCE;
    }
}
