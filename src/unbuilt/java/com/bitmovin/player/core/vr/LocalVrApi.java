/*
 * Implements the VR API for local playback. Direction, gyroscope, touch and provider calls are
 * delegated to a VrController2, while the stereo flag is kept here in an observable delegated
 * property. The property starts false, and each write goes through StereoChangeObserver, which
 * reaches the event emitter through the static getCore accessor and emits a stereo change event
 * only when the value flips. Renderer assignment goes to a VrRendererHolder rather than the
 * controller.
 */
package com.bitmovin.player.core.vr;

import kotlin.reflect.KProperty;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.vrcontrol.VrController2;

import unnamed.PropertyDescriptor;
import unnamed.ReadWriteDelegate;
import unnamed.ReflectionAccess;

public final class LocalVrApi implements VrApi {
    /**
     * StereoChangeObserver reads this through getCore when emitting stereo change events.
     */
    private final EventEmitter2 core;
    private final VrController2 controller;
    /**
     * Receives each non-null renderer passed to setVrRenderer.
     */
    private final VrRendererHolder rendererHolder;
    /**
     * Describes the isStereo property by name and JVM getter signature, so the delegate's getValue
     * and setValue calls have a property reference; index 0 is its only entry.
     */
    static final KProperty[] properties = {ReflectionAccess.FACTORY.mutableProperty(new PropertyDescriptor(LocalVrApi.class, "isStereo", "isStereo()Z", 0))};
    /**
     * Starts at false, so a first setStereo(false) emits nothing, while setStereo(true) emits an
     * event carrying true.
     */
    private final ReadWriteDelegate stereoState = new StereoChangeObserver(Boolean.FALSE, this);

    public LocalVrApi(EventEmitter2 eventEmitter2, VrController2 vrController2, VrRendererHolder vrRendererHolder) {
        this.core = eventEmitter2;
        this.controller = vrController2;
        this.rendererHolder = vrRendererHolder;
    }

    /**
     * StereoChangeObserver, which lives in another class, uses this static accessor to reach the
     * private emitter.
     */
    public static final EventEmitter2 getCore(LocalVrApi localVrApi) {
        return localVrApi.core;
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public OrientationProvider getGyroscopicOrientationProvider() {
        return this.controller.getGyroscopicOrientationProvider();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public OrientationProvider getTouchOrientationProvider() {
        return this.controller.getTouchOrientationProvider();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public ViewingDirection getViewingDirection() {
        return this.controller.getViewingDirection();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public double getViewingDirectionChangeEventInterval() {
        return this.controller.getViewingDirectionChangeEventInterval();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public double getViewingDirectionChangeThreshold() {
        return this.controller.getViewingDirectionChangeThreshold();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isGyroscopeEnabled() {
        return this.controller.isGyroscopeEnabled();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isStereo() {
        // The stored value is always a Boolean, because it starts as Boolean.FALSE and setStereo
        // only boxes booleans into it.
        return ((Boolean) this.stereoState.getValue(this, properties[0])).booleanValue();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isTouchControlEnabled() {
        return this.controller.isTouchControlEnabled();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void moveViewingDirection(Vector3 vector3) {
        this.controller.moveViewingDirection(vector3);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setGyroscopeEnabled(boolean z) {
        // The boolean maps onto the controller's separate enable and disable calls; repeating a
        // value simply calls the same one again.
        if (z) {
            this.controller.enableGyroscope();
        } else {
            this.controller.disableGyroscope();
        }
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setGyroscopicOrientationProvider(OrientationProvider orientationProvider) {
        this.controller.setGyroscopicOrientationProvider(orientationProvider);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setStereo(boolean z) {
        // Writing through the delegate triggers StereoChangeObserver.afterChange with the old and
        // new values.
        this.stereoState.setValue(this, properties[0], Boolean.valueOf(z));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setTouchControlEnabled(boolean z) {
        if (z) {
            this.controller.enableTouchControl();
        } else {
            this.controller.disableTouchControl();
        }
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setTouchOrientationProvider(OrientationProvider orientationProvider) {
        this.controller.setTouchOrientationProvider(orientationProvider);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirection(ViewingDirection viewingDirection) {
        this.controller.setViewingDirection(viewingDirection);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirectionChangeEventInterval(double d) {
        this.controller.setViewingDirectionChangeEventInterval(d);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirectionChangeThreshold(double d) {
        this.controller.setViewingDirectionChangeThreshold(d);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setVrRenderer(VrRenderer vrRenderer) {
        // A null renderer is ignored and the holder keeps its previous renderer, so callers cannot
        // clear it through this method.
        if (vrRenderer != null) {
            this.rendererHolder.setRenderer(vrRenderer);
        }
    }
}
