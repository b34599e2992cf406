/*
 * Implements every VrApi member as a no-op: each setter discards its argument, and each getter
 * returns false, null or 0 whatever was set earlier. A renderer reading this API sees mono output
 * and a null viewing direction, so DefaultGlVrRenderer draws one eye with its default direction.
 * moveViewingDirection is the single member that checks its input.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

/**
 * No-op implementation of {@link VrApi}.
 */
public final class NullVrApi implements VrApi {

    @Override
    public void setVrRenderer(VrRenderer vrRenderer) {
    }

    @Override
    public void setStereo(boolean isStereo) {
    }

    @Override
    public boolean isStereo() {
        return false;
    }

    @Override
    public void setTouchControlEnabled(boolean enabled) {
    }

    @Override
    public boolean isTouchControlEnabled() {
        return false;
    }

    @Override
    public void setTouchOrientationProvider(OrientationProvider orientationProvider) {
    }

    @Override
    public OrientationProvider getTouchOrientationProvider() {
        return null;
    }

    @Override
    public void setGyroscopeEnabled(boolean enabled) {
    }

    @Override
    public boolean isGyroscopeEnabled() {
        return false;
    }

    @Override
    public void setGyroscopicOrientationProvider(OrientationProvider orientationProvider) {
    }

    @Override
    public OrientationProvider getGyroscopicOrientationProvider() {
        return null;
    }

    @Override
    public void setViewingDirection(ViewingDirection viewingDirection) {
    }

    /**
     * Always null, even after setViewingDirection, so callers need their own fallback.
     */
    @Override
    public ViewingDirection getViewingDirection() {
        return null;
    }

    @Override
    public void setViewingDirectionChangeThreshold(double thresholdInRadians) {
    }

    /**
     * Returns 0 regardless of the threshold passed to the setter.
     */
    @Override
    public double getViewingDirectionChangeThreshold() {
        return 0;
    }

    @Override
    public void setViewingDirectionChangeEventInterval(double intervalInSeconds) {
    }

    @Override
    public double getViewingDirectionChangeEventInterval() {
        return 0;
    }

    @Override
    public void moveViewingDirection(Vector3 movement) {
        // Null is rejected with a NullPointerException; any non-null vector is otherwise ignored.
        if (movement == null) {
            throw new NullPointerException("movement is marked non-null but is null");
        }
    }
}
