package com.bitmovin.player.core.vrcontrol;

import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.vr.ViewingDirectionUtils;

/**
 * {@link OrientationProvider} that uses touch input to move camera orientation
 */
class TouchOrientationProvider implements OrientationProvider {
    private ViewingDirection viewingDirection;
    private Vector3 targetVector;
    private double elapsed = 0;
    private boolean enabled;
    /**
     * A move animation stops once more than 0.1 seconds of updates have accumulated.
     */
    private double settleThreshold = 0.1;

    public TouchOrientationProvider(ViewingDirection initialState) {
        viewingDirection = ViewingDirectionUtils.copy(initialState);
    }

    /**
     * Gets current {@link ViewingDirection}
     * @return current viewing direction
     */
    @Override
    public ViewingDirection getViewingDirection() {
        return viewingDirection;
    }

    /**
     * Gets enabled state
     * @return whether or not touch orientation provider is enabled
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Animates movement to given position
     * @param vector   relative movement
     */
    public void moveTo(Vector3 vector) {
        elapsed = 0;
        // The vector components are stored as the target in (x, y, phi) order.
        targetVector = new Vector3(vector.getX(), vector.getY(), vector.getPhi());
    }

    /**
     * Progresses move to target vector animation by given seconds
     * @param seconds    time elapsed from last update
     */
    public void advance(double seconds) {
        if (targetVector == null)
            return;

        elapsed += seconds;
        // Each advance applies a step scaled by the frame time, not the total elapsed time.
        viewingDirection = ViewingDirectionUtils.move(this.viewingDirection, targetVector, seconds);
        if (elapsed > settleThreshold) {
            targetVector = null;
            elapsed = 0;
        }
    }

    /**
     * Sets viewing direction to the given value
     * @param viewingDirection   viewing direction
     */
    public void setViewingDirection(ViewingDirection viewingDirection) {
        elapsed = 0;
        // Setting a direction directly cancels any running move animation.
        targetVector = null;
        this.viewingDirection = ViewingDirectionUtils.copy(viewingDirection);
    }

    @Override
    public void disable() {
        enabled = false;
    }

    @Override
    public void enable() {
        enabled = true;
    }
}
