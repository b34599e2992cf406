/*
 * Observes writes to LocalVrApi's stereo property and emits a VrStereoChanged event on that API's
 * emitter when the value really changes.
 */
package com.bitmovin.player.core.vr;

import kotlin.reflect.KProperty;
import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.ObservableDelegate;

public final class StereoChangeObserver extends ObservableDelegate {
    final LocalVrApi localVrApi;

    public StereoChangeObserver(Object obj, LocalVrApi localVrApi) {
        super(obj);
        this.localVrApi = localVrApi;
    }

    // Emits a stereo change event only when the value actually changed.
    @Override // unnamed.ObservableDelegate
    public void afterChange(KProperty propertyRef, Object oldValue, Object newValue) {
        // Example: false to true emits VrStereoChanged(true); true to true emits nothing, so
        // repeated setStereo calls stay silent.
        boolean booleanValue = (Boolean) newValue;
        if (((Boolean) oldValue).booleanValue() != booleanValue) {
            LocalVrApi.getCore(this.localVrApi).emit(new PlayerEvent.VrStereoChanged(booleanValue));
        }
    }
}
