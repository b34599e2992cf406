/*
 * Holds a ViewGroup whose changes are reported to an optional listener: reads and writes go
 * through a ViewGroupObserver delegate, which on each change calls the listener with the old and
 * new group. The listener is read at change time, so setting it later still covers later changes.
 */
package com.bitmovin.player.core.ads2;

import kotlin.reflect.KProperty;
import android.view.ViewGroup;

import unnamed.MutablePropertyRef;
import unnamed.PropertyDelegate;
import unnamed.Reflection;
import unnamed.ReflectionFactory;
import unnamed.SuspendFunction2;

public final class ViewGroupHolder {
    /**
     * Single shared property reference for viewGroup, built once and handed to the delegate on
     * every get and set.
     */
    static final KProperty[] properties;
    private SuspendFunction2 listener;
    private final PropertyDelegate viewGroupDelegate;

    static {
        MutablePropertyRef viewGroupProperty = new MutablePropertyRef(ViewGroupHolder.class, "viewGroup", "getViewGroup()Landroid/view/ViewGroup;", 0);
        ReflectionFactory reflectionFactory = Reflection.factory;
        properties = new KProperty[]{reflectionFactory.mutableProperty(viewGroupProperty)};
    }

    public ViewGroupHolder(ViewGroup viewGroup) {
        this.viewGroupDelegate = new ViewGroupObserver(viewGroup, this);
    }

    public final ViewGroup getViewGroup() {
        KProperty propertyRef = properties[0];
        return (ViewGroup) this.viewGroupDelegate.getValue(this, propertyRef);
    }

    public final SuspendFunction2 getListener() {
        return this.listener;
    }

    public final void setViewGroup(ViewGroup viewGroup) {
        KProperty propertyRef = properties[0];
        this.viewGroupDelegate.setValue(this, propertyRef, viewGroup);
    }

    public final void setListener(SuspendFunction2 suspendFunction2) {
        this.listener = suspendFunction2;
    }
}
