/*
 * Captures one viewing direction and, when invoked with a VrApi, sets it on that API;
 * CastAwareVrApi passes it to the cast API only while casting, then to the local one.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

final class ViewingDirectionSetter extends FunctionLambdaBase implements Consumer2 {
    final ViewingDirection direction;

    public ViewingDirectionSetter(ViewingDirection viewingDirection) {
        super(1);
        this.direction = viewingDirection;
    }

    public final void apply(VrApi vrApi) {
        vrApi.setViewingDirection(this.direction);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        // An argument that is not a VrApi fails the cast with ClassCastException.
        apply((VrApi) obj);
        return UnitObject.INSTANCE;
    }
}
