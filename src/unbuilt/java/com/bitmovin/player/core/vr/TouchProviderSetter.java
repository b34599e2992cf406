/*
 * Captures one orientation provider and, when invoked with a VrApi, installs it as that API's
 * touch orientation provider; CastAwareVrApi passes it to each API it targets.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

final class TouchProviderSetter extends FunctionLambdaBase implements Consumer2 {
    final OrientationProvider provider;

    public TouchProviderSetter(OrientationProvider orientationProvider) {
        super(1);
        this.provider = orientationProvider;
    }

    public final void apply(VrApi vrApi) {
        vrApi.setTouchOrientationProvider(this.provider);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        // An argument that is not a VrApi fails the cast with ClassCastException.
        apply((VrApi) obj);
        return UnitObject.INSTANCE;
    }
}
