/*
 * Captures one renderer and, when invoked with a VrApi, hands it to that API's setVrRenderer;
 * CastAwareVrApi passes it to the cast and local APIs in turn.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

final class VrRendererSetter extends FunctionLambdaBase implements Consumer2 {
    final VrRenderer renderer;

    public VrRendererSetter(VrRenderer vrRenderer) {
        super(1);
        this.renderer = vrRenderer;
    }

    public final void apply(VrApi vrApi) {
        vrApi.setVrRenderer(this.renderer);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        apply((VrApi) obj);
        return UnitObject.INSTANCE;
    }
}
