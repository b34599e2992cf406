/*
 * Captures one interval and, when invoked with a VrApi, sets that API's viewing-direction change
 * event interval; CastAwareVrApi passes it to each API it targets and ignores the returned unit
 * object.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

final class ChangeIntervalSetter extends FunctionLambdaBase implements Consumer2 {
    final double interval;

    public ChangeIntervalSetter(double d) {
        super(1);
        this.interval = d;
    }

    public final void apply(VrApi vrApi) {
        vrApi.setViewingDirectionChangeEventInterval(this.interval);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        apply((VrApi) obj);
        return UnitObject.INSTANCE;
    }
}
