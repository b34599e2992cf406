/*
 * Bound two-argument reference to the controller's notifyObservers; the constructor registers it
 * as the view-group holder's listener, and dispose clears it.
 */
package com.bitmovin.player.core.ads2;

import android.view.ViewGroup;

import unnamed.FunctionReferenceBase;
import unnamed.SuspendFunction2;
import unnamed.UnitObject;

final class ObserversNotifier extends FunctionReferenceBase implements SuspendFunction2 {
    public ObserversNotifier(Object target) {
        super(2, 0, AdPlaybackController.class, target, "notifyObservers", "notifyObservers(Landroid/view/ViewGroup;Landroid/view/ViewGroup;)V");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invokeNotifyObservers((ViewGroup) obj, (ViewGroup) obj2);
        // Returns the Unit singleton because the function interface must return an object.
        return UnitObject.INSTANCE;
    }

    /**
     * Forwards both view groups in order, previous first and current second.
     */
    public final void invokeNotifyObservers(ViewGroup viewGroup, ViewGroup viewGroup2) {
        ((AdPlaybackController) this.receiver).notifyObservers(viewGroup, viewGroup2);
    }
}
