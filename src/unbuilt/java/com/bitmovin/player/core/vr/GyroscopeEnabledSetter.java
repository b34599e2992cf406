/*
 * Captures one gyroscope flag and, when invoked with a VrApi, applies it to that API;
 * CastAwareVrApi passes it to the cast and local APIs in turn.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

final class GyroscopeEnabledSetter extends FunctionLambdaBase implements Consumer2 {
    final boolean enabled;

    public GyroscopeEnabledSetter(boolean z) {
        super(1);
        this.enabled = z;
    }

    public final void apply(VrApi vrApi) {
        vrApi.setGyroscopeEnabled(this.enabled);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        apply((VrApi) obj);
        return UnitObject.INSTANCE;
    }
}
