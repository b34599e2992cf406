/*
 * Captures one stereo flag and, when invoked with a VrApi, sets it on that API; CastAwareVrApi
 * passes it to the cast API only while casting, then to the local one.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

final class StereoSetter extends FunctionLambdaBase implements Consumer2 {
    final boolean stereo;

    public StereoSetter(boolean z) {
        super(1);
        this.stereo = z;
    }

    public final void apply(VrApi vrApi) {
        vrApi.setStereo(this.stereo);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        apply((VrApi) obj);
        return UnitObject.INSTANCE;
    }
}
