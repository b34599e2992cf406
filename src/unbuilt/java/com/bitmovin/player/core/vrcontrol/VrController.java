/*
 * Combines several orientation sources into the single ViewingDirection used to render the VR
 * scene, and reports changes as player events. Each update call advances the internal touch
 * animation. It then sums that direction with the gyroscope provider and any external touch
 * provider, throttles change events by time and angle, and clamps yaw and pitch to the source's
 * viewing window. initialize rebuilds the touch tracker and gyroscope and resets directions. It
 * runs again whenever a source holder is set, and when a source is present it takes its settings
 * from that source's VrConfig.
 */
package com.bitmovin.player.core.vrcontrol;

import android.content.Context;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.vr.ViewingDirectionUtils;

/**
 * Controller for VR scene
 */
public class VrController implements VrController2 {
    private final EventEmitter2 eventEmitter;
    private Context context;
    /**
     * May be null if no rotation sensor exists or a caller sets null; every use checks for null
     * first.
     */
    private OrientationProvider gyroscopeProvider;
    /**
     * Only set through setTouchOrientationProvider; when present, its direction is added on top of
     * the others.
     */
    private OrientationProvider touchProvider;
    /**
     * Driven by moveViewingDirection and setViewingDirection. It exists from construction on and
     * is recreated by every initialize.
     */
    private TouchOrientationProvider touchTracker;
    private ViewingDirection viewingDirection;
    /**
     * Seconds that must pass between change events while the direction keeps moving; default 0.25.
     */
    private double changeEventInterval = 0.25;
    /**
     * Amount a move must exceed, in the units of the summed directions, before it counts as a
     * change; default 5.
     */
    private double changeThreshold = 5;
    private SourceHolder sourceHolder;

    /**
     * Seconds since the last emitted event; reset only when an event fires.
     */
    private double accumulatedTime = 0;
    private ViewingDirection lastEmittedDirection;
    private ViewingDirection targetDirection;
    /**
     * True between a VrViewingDirectionChange event and the VrViewingDirectionChanged event that
     * closes the sequence.
     */
    private boolean directionChanging = false;

    public VrController(Context context, EventEmitter2 eventEmitter) {
        this.context = context;
        this.eventEmitter = eventEmitter;

        initialize();
    }

    private ViewingDirection clampToViewingWindow(ViewingDirection direction) {
        // Without a source there is no viewing window, so the direction passes through unclamped.
        if (sourceHolder == null || sourceHolder.getSource() == null) {
            return direction;
        }

        VrViewingWindowConfig viewingWindow = sourceHolder.getSource().getConfig().getVrConfig().getViewingWindow();

        double yaw = direction.getYaw();
        double pitch = direction.getPitch();

        // Worked example: with a yaw window of -90 to 90, a yaw of 120 becomes 90. Roll is never
        // limited.
        yaw = Math.max(viewingWindow.getMinYaw(), Math.min(yaw, viewingWindow.getMaxYaw()));
        pitch = Math.max(viewingWindow.getMinPitch(), Math.min(pitch, viewingWindow.getMaxPitch()));

        return new ViewingDirection(pitch, direction.getRoll(), yaw);
    }

    private void emitDirectionChangeEvents() {
        // Compares the combined, still unclamped direction with the last emitted one.
        boolean rotating = isDirectionChanged(targetDirection, lastEmittedDirection, changeThreshold);
        // During a change sequence, events wait until the interval has elapsed. Outside a
        // sequence, the first movement past the threshold emits at once.
        if (accumulatedTime < changeEventInterval && directionChanging) {
            return;
        }

        if (rotating) {
            eventEmitter.emit(new PlayerEvent.VrViewingDirectionChange());
            accumulatedTime = 0;
            lastEmittedDirection = ViewingDirectionUtils.copy(targetDirection);
            directionChanging = true;
        } else if (directionChanging) {
            eventEmitter.emit(new PlayerEvent.VrViewingDirectionChanged());
            accumulatedTime = 0;
            lastEmittedDirection = ViewingDirectionUtils.copy(targetDirection);
            directionChanging = false;
        }
    }

    private void initialize() {
        ViewingDirection initialDirection = new ViewingDirection(0, 0, 0);
        // In the constructor no source holder is set yet, so the defaults apply. VrConfig values
        // take over only when setSourceHolder supplies a source.
        if (sourceHolder != null && sourceHolder.getSource() != null){
            VrConfig vrConfig = sourceHolder.getSource().getConfig().getVrConfig();
            // The configured start position becomes the initial yaw of the touch tracker.
            initialDirection = new ViewingDirection(0, 0, vrConfig.getStartPosition());
            changeEventInterval = vrConfig.getViewingDirectionChangeEventInterval();
            changeThreshold = vrConfig.getViewingDirectionChangeThreshold();
        }

        touchTracker = new TouchOrientationProvider(initialDirection);

        // The old gyroscope's enabled state is carried over to the new instance.
        boolean wasGyroEnabled = gyroscopeProvider != null ? gyroscopeProvider.isEnabled() : false;
        // The replaced provider is disabled first, so it does not stay registered for sensor events.
        if (wasGyroEnabled) {
            gyroscopeProvider.disable();
        }
        try {
            gyroscopeProvider = new GyroscopeOrientationProvider(context);
            if (wasGyroEnabled) {
                gyroscopeProvider.enable();
            }
        } catch (UnsupportedOperationException e) {
            // A missing rotation sensor only produces a warning, and gyroscopeProvider keeps its
            // previous value, which may be null.
            eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.General, "Gyroscopic orientation controlling is not supported."));
        }

        viewingDirection = ViewingDirectionUtils.copy(initialDirection);
        lastEmittedDirection = ViewingDirectionUtils.copy(initialDirection);
        // The target starts at zero and is recomputed by the first update.
        targetDirection = new ViewingDirection(0, 0, 0);
    }

    /**
     * Order matters here. The summed direction is used for change events first, and only then
     * clamped and published, so events also follow movement beyond the viewing window.
     */
    private void updateViewingDirection() {
        targetDirection = ViewingDirectionUtils.copy(touchTracker.getViewingDirection());
        if (gyroscopeProvider != null) {
            targetDirection = ViewingDirectionUtils.add(targetDirection, gyroscopeProvider.getViewingDirection());
        }

        if (touchProvider != null) {
            targetDirection = ViewingDirectionUtils.add(targetDirection, touchProvider.getViewingDirection());
        }

        emitDirectionChangeEvents();

        targetDirection = clampToViewingWindow(targetDirection);
        viewingDirection = ViewingDirectionUtils.copy(targetDirection);
    }

    @Override
    public void disableTouchControl() {
        if (touchProvider != null) {
            touchProvider.disable();
        }
    }

    @Override
    public void enableGyroscope() {
        if (gyroscopeProvider != null) {
            gyroscopeProvider.enable();
        }
    }

    @Override
    public void enableTouchControl() {
        if (touchProvider != null) {
            touchProvider.enable();
        }
    }

    @Override
    public OrientationProvider getGyroscopicOrientationProvider() {
        return gyroscopeProvider;
    }

    @Override
    public OrientationProvider getTouchOrientationProvider() {
        return touchProvider;
    }

    @Override
    public ViewingDirection getViewingDirection() {
        return viewingDirection;
    }

    @Override
    public double getViewingDirectionChangeEventInterval() {
        return changeEventInterval;
    }

    @Override
    public double getViewingDirectionChangeThreshold() {
        return changeThreshold;
    }

    @Override
    public boolean isGyroscopeEnabled() {
        if (gyroscopeProvider != null) {
            return gyroscopeProvider.isEnabled();
        }
        return false;
    }

    @Override
    public boolean isTouchControlEnabled() {
        if (touchProvider != null) {
            return touchProvider.isEnabled();
        }
        return false;
    }

    @Override
    public void moveViewingDirection(Vector3 vector) {
        // The vector becomes the touch tracker's animation target, which later update calls apply
        // step by step.
        touchTracker.moveTo(vector);
    }

    @Override
    public void setGyroscopicOrientationProvider(OrientationProvider provider) {
        // The previous provider is replaced without being disabled.
        this.gyroscopeProvider = provider;
    }

    @Override
    public void setTouchOrientationProvider(OrientationProvider provider) {
        this.touchProvider = provider;
    }

    @Override
    public void setViewingDirection(ViewingDirection viewingDirection) {
        // Sets the touch tracker's direction directly and cancels any running move. Gyroscope and
        // external touch directions are still added on top at the next update.
        touchTracker.setViewingDirection(viewingDirection);
    }

    @Override
    public void setViewingDirectionChangeEventInterval(double eventInterval) {
        // Takes effect at the next update. A later setSourceHolder with a source overwrites it
        // from VrConfig.
        changeEventInterval = eventInterval;
    }

    @Override
    public void setViewingDirectionChangeThreshold(double threshold) {
        changeThreshold = threshold;
    }

    @Override
    public void update(double seconds) {
        touchTracker.advance(seconds);
        // The tracker advances before the directions are combined, so the same update already
        // reflects this animation step.
        accumulatedTime += seconds;
        updateViewingDirection();
    }

    @Override
    public void setSourceHolder(SourceHolder sourceHolder) {
        this.sourceHolder = sourceHolder;
        // Re-initializing recreates the touch tracker, so any direction or pending move set
        // earlier is discarded.
        initialize();
    }


    private boolean isDirectionChanged(ViewingDirection to, ViewingDirection from, double threshold) {
        double yawChange = Math.abs(to.getYaw() - from.getYaw());
        double pitchChange = Math.abs(to.getPitch() - from.getPitch());
        double rollChange = Math.abs(to.getRoll() - from.getRoll());

        // Yaw and pitch are judged together as one distance, and roll on its own. Worked example:
        // with threshold 5, a yaw change of 3 and a pitch change of 4 give exactly 5, which is not
        // a change. A roll change of 6 is a change.
        return Math.sqrt(pitchChange * pitchChange + yawChange * yawChange) > threshold || rollChange > threshold;
    }

    @Override
    public void disableGyroscope() {
        if (gyroscopeProvider != null) {
            gyroscopeProvider.disable();
        }
    }
}
