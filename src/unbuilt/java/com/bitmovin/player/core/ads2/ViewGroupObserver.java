/*
 * Observable delegate behind ViewGroupHolder.viewGroup that, after each change, passes the old and
 * new ViewGroup to the holder's listener, skipping the call when no listener is set.
 */
package com.bitmovin.player.core.ads2;

import kotlin.reflect.KProperty;
import android.view.ViewGroup;

import unnamed.ObservableDelegate;
import unnamed.SuspendFunction2;

public final class ViewGroupObserver extends ObservableDelegate {
    final ViewGroupHolder holder;

    public ViewGroupObserver(Object obj, ViewGroupHolder viewGroupHolder) {
        super(obj);
        this.holder = viewGroupHolder;
    }

    @Override
    public void afterChange(KProperty propertyRef, Object oldValue, Object newValue) {
        propertyRef.getClass();
        // Both values are cast to ViewGroup, and either may be null.
        ViewGroup viewGroup2 = (ViewGroup) newValue;
        ViewGroup viewGroup = (ViewGroup) oldValue;
        SuspendFunction2 listener = this.holder.getListener();
        if (listener != null) {
            listener.invoke(viewGroup, viewGroup2);
        }
    }
}
