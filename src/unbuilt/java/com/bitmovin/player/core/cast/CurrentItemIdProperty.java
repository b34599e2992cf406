/*
 * Change hook for CastItemTracker's current item id. After every write, it either sends the newly
 * mapped source to the sink or records whether a reload is pending.
 */
package com.bitmovin.player.core.cast;

import kotlin.reflect.KProperty;
import unnamed.CurrentUserKt;
import unnamed.ObservableProperty;

public final class CurrentItemIdProperty extends ObservableProperty {
    final CastItemTracker this$0;

    public CurrentItemIdProperty(Object obj, CastItemTracker castItemTracker) {
        super(obj);
        this.this$0 = castItemTracker;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Integer num3 = (Integer) newValue;
        Integer num4 = (Integer) oldValue;
        boolean isMappingReady = CastItemTracker.getSessionControl(this.this$0).isMappingReady();
        // Example: moving from id 3 to 5 with the mapping ready sends item 5 and clears the flag.
        // Writing the same id, or writing while the mapping is not ready, falls through, and the
        // flag ends up true only when the mapping is not ready.
        if (!CurrentUserKt.areEqual(num4, num3) && isMappingReady) {
            CastItemTracker.setPendingReload(this.this$0, false);
            CastItemTracker.getSink(this.this$0).setItem(CastItemTracker.getSessionControl(this.this$0).getItemAt(num3 != null ? num3.intValue() : -1));
            return;
        }
        CastItemTracker.setPendingReload(this.this$0, !isMappingReady);
    }
}
