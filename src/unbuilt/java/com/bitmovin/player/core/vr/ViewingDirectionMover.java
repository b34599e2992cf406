/*
 * Captures one movement vector and, when invoked with a VrApi, moves that API's viewing direction
 * by it; CastAwareVrApi passes it to the cast API only while casting, then locally.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.orientation.Vector3;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

final class ViewingDirectionMover extends FunctionLambdaBase implements Consumer2 {
    final Vector3 vector;

    public ViewingDirectionMover(Vector3 vector3) {
        super(1);
        this.vector = vector3;
    }

    public final void apply(VrApi vrApi) {
        vrApi.moveViewingDirection(this.vector);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        apply((VrApi) obj);
        return UnitObject.INSTANCE;
    }
}
