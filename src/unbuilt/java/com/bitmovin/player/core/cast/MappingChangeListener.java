/*
 * Zero-argument callback that CastItemTracker hands to setMappingListener. When it is invoked, it
 * runs applyPendingMapping on the wrapped tracker.
 */
package com.bitmovin.player.core.cast;

import unnamed.CompletionCallback;
import unnamed.FunctionReference;
import unnamed.UnitObject;

final class MappingChangeListener extends FunctionReference implements CompletionCallback {
    public MappingChangeListener(Object obj) {
        super(0, 0, CastItemTracker.class, obj, "onMappingChanged", "onMappingChanged()V");
    }

    /**
     * The item is delivered only if a reload is pending and the mapping is ready.
     */
    public final void handle() {
        ((CastItemTracker) this.receiver).applyPendingMapping();
    }

    @Override
    public Object invoke() {
        handle();
        return UnitObject.INSTANCE;
    }
}
