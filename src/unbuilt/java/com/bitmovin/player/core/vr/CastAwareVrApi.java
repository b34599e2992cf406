/*
 * Presents one VrApi that routes calls between the local player's VR API and, when a cast adapter
 * is present, the cast one. Reads go to a single active API: the cast API while the remote control
 * reports casting and the adapter has a VR API, otherwise the local API. Writes take one of two
 * paths. View-state changes (move, set direction, stereo) reach the cast API only while casting,
 * while configuration changes reach the cast API whenever it exists. On both paths the cast API is
 * called first and the local API last.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.cast.RemoteControl;
import com.bitmovin.player.core.playback.CastPlaybackAdapter;
import com.bitmovin.player.core.playback.Player2;

import unnamed.Consumer2;

public final class CastAwareVrApi implements VrApi {
    /**
     * Its VR API is the fallback for every read and the last target of every write.
     */
    private final Player2 localProvider;
    /**
     * May be null, which leaves every call on the local API.
     */
    private final CastPlaybackAdapter castingProvider;
    /**
     * May be null; then nothing counts as casting, so reads stay local and only the all-APIs
     * writes reach the cast side.
     */
    private final RemoteControl remoteControl;

    public CastAwareVrApi(Player2 player2, CastPlaybackAdapter castPlaybackAdapter, RemoteControl remoteControl) {
        this.localProvider = player2;
        this.castingProvider = castPlaybackAdapter;
        this.remoteControl = remoteControl;
    }

    // The cast API while casting, the local one otherwise.
    private final VrApi getActiveApi() {
        if (this.castingProvider != null) {
            RemoteControlApi remoteControlApi = this.remoteControl;
            if (remoteControlApi != null && remoteControlApi.isCasting()) {
                // The cast API may return null here while casting; the local API is used then.
                VrApi castVrApi = this.castingProvider.getVrApi();
                if (castVrApi != null) {
                    return castVrApi;
                }
            }
        }
        return this.localProvider.getVrApi();
    }

    // Applies to the cast API only while casting, and always to the local API.
    private final void invokeOnActiveApi(Consumer2 consumer2) {
        VrApi vrApi;
        CastPlaybackAdapter castPlaybackAdapter = this.castingProvider;
        // Example: with a cast VR API present but casting false, vrApi2 stays null and only the
        // local API receives the call.
        if (castPlaybackAdapter != null && (vrApi = castPlaybackAdapter.getVrApi()) != null) {
            RemoteControlApi remoteControlApi = this.remoteControl;
            VrApi vrApi2 = null;
            if (remoteControlApi != null && remoteControlApi.isCasting()) {
                vrApi2 = vrApi;
            }
            if (vrApi2 != null) {
                consumer2.invoke(vrApi2);
            }
        }
        consumer2.invoke(this.localProvider.getVrApi());
    }

    /**
     * Calls the consumer on the cast API whenever the adapter supplies one, whether or not casting
     * is active, then on the local API.
     */
    private final void invokeOnAllApis(Consumer2 consumer2) {
        CastPlaybackAdapter castPlaybackAdapter = this.castingProvider;
        if (castPlaybackAdapter != null) {
            VrApi vrApi = castPlaybackAdapter.getVrApi();
            if (vrApi != null) {
                consumer2.invoke(vrApi);
            }
        }
        consumer2.invoke(this.localProvider.getVrApi());
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public OrientationProvider getGyroscopicOrientationProvider() {
        // Every getter resolves the active API afresh, so a result can come from a different side
        // once casting starts or stops.
        return getActiveApi().getGyroscopicOrientationProvider();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public OrientationProvider getTouchOrientationProvider() {
        return getActiveApi().getTouchOrientationProvider();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public ViewingDirection getViewingDirection() {
        return getActiveApi().getViewingDirection();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public double getViewingDirectionChangeEventInterval() {
        return getActiveApi().getViewingDirectionChangeEventInterval();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public double getViewingDirectionChangeThreshold() {
        return getActiveApi().getViewingDirectionChangeThreshold();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isGyroscopeEnabled() {
        return getActiveApi().isGyroscopeEnabled();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isStereo() {
        return getActiveApi().isStereo();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isTouchControlEnabled() {
        return getActiveApi().isTouchControlEnabled();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void moveViewingDirection(Vector3 vector3) {
        // Example: while casting, the move reaches the cast API and then the local one; when not
        // casting, only the local API moves.
        invokeOnActiveApi(new ViewingDirectionMover(vector3));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setGyroscopeEnabled(boolean z) {
        // The gyroscope, touch, provider, interval, threshold and renderer setters use the
        // all-APIs path, so a cast API that exists but is idle is updated too.
        invokeOnAllApis(new GyroscopeEnabledSetter(z));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setGyroscopicOrientationProvider(OrientationProvider orientationProvider) {
        invokeOnAllApis(new GyroscopicProviderSetter(orientationProvider));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setStereo(boolean z) {
        invokeOnActiveApi(new StereoSetter(z));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setTouchControlEnabled(boolean z) {
        invokeOnAllApis(new TouchControlSetter(z));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setTouchOrientationProvider(OrientationProvider orientationProvider) {
        invokeOnAllApis(new TouchProviderSetter(orientationProvider));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirection(ViewingDirection viewingDirection) {
        invokeOnActiveApi(new ViewingDirectionSetter(viewingDirection));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirectionChangeEventInterval(double d) {
        invokeOnAllApis(new ChangeIntervalSetter(d));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirectionChangeThreshold(double d) {
        invokeOnAllApis(new ChangeThresholdSetter(d));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setVrRenderer(VrRenderer vrRenderer) {
        invokeOnAllApis(new VrRendererSetter(vrRenderer));
    }
}
