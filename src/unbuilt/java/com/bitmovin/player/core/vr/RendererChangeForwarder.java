/*
 * A two-argument function reference to VrSourceSync.updateVrRenderer, bound to one VrSourceSync
 * and installed as the renderer holder's change listener. Invoke casts the old and new renderer
 * and forwards them through the static forwardRendererUpdate bridge.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.FunctionReferenceBase;
import unnamed.SuspendFunction2;
import unnamed.UnitObject;

final class RendererChangeForwarder extends FunctionReferenceBase implements SuspendFunction2 {
    public RendererChangeForwarder(Object obj) {
        super(2, 0, VrSourceSync.class, obj, "updateVrRenderer", "updateVrRenderer(Lcom/bitmovin/player/api/vr/VrRenderer;Lcom/bitmovin/player/api/vr/VrRenderer;)V");
    }

    public final void forwardRendererChange(VrRenderer vrRenderer, VrRenderer vrRenderer2) {
        VrSourceSync.forwardRendererUpdate((VrSourceSync) this.receiver, vrRenderer, vrRenderer2);
    }

    @Override // unnamed.SuspendFunction2
    public Object invoke(Object obj, Object obj2) {
        // Argument order matters: the first renderer is the one being cleared and detached, the
        // second its successor.
        forwardRendererChange((VrRenderer) obj, (VrRenderer) obj2);
        return UnitObject.INSTANCE;
    }
}
