/*
 * Keeps the current renderer behind a RendererObserver delegate, so setRenderer and getRenderer go
 * through that delegate. A change then reaches the onChangeListener with the old and new renderer.
 */
package com.bitmovin.player.core.vr;

import kotlin.reflect.KProperty;
import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.PropertyDelegate;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.SuspendFunction2;

public final class VrRendererHolder {

    /**
     * Describes the renderer property for delegate calls; both accessors pass properties[0].
     */
    static final KProperty[] properties = {Reflection.factory.mutableProperty1(new PropertyReference1Impl(VrRendererHolder.class, "renderer", "getRenderer()Lcom/bitmovin/player/api/vr/VrRenderer;", 0))};

    private final PropertyDelegate rendererDelegate;

    /**
     * RendererObserver reads this each time a change is reported, so it can be set after
     * construction; while it is null, changes go unreported.
     */
    private SuspendFunction2 onChangeListener;

    public VrRendererHolder(VrRenderer vrRenderer) {
        this.rendererDelegate = new RendererObserver(vrRenderer, this);
    }

    public final void setRenderer(VrRenderer vrRenderer) {
        this.rendererDelegate.setValue(this, properties[0], vrRenderer);
    }

    public final VrRenderer getRenderer() {
        return (VrRenderer) this.rendererDelegate.getValue(this, properties[0]);
    }

    public final void setOnChangeListener(SuspendFunction2 listener) {
        this.onChangeListener = listener;
    }

    public final SuspendFunction2 getOnChangeListener() {
        return this.onChangeListener;
    }
}
