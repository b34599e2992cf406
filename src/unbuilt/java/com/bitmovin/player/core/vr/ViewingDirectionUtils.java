/*
 * Static helpers that each build a new ViewingDirection from an input's pitch, roll and yaw,
 * leaving the input unchanged. Arguments go to the constructor in pitch, roll, yaw order.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

public abstract class ViewingDirectionUtils {
    /**
     * Vector3's y feeds pitch, phi feeds roll and x feeds yaw, each multiplied by scale; for
     * example, pitch 10, y 4 and scale 0.5 give pitch 12.
     */
    public static final ViewingDirection addScaled(ViewingDirection viewingDirection, Vector3 vector3, double scale) {
        return new ViewingDirection(viewingDirection.getPitch() + (vector3.getY() * scale), viewingDirection.getRoll() + (vector3.getPhi() * scale), viewingDirection.getYaw() + (vector3.getX() * scale));
    }

    public static final ViewingDirection add(ViewingDirection viewingDirection, ViewingDirection other) {
        return new ViewingDirection(viewingDirection.getPitch() + other.getPitch(), viewingDirection.getRoll() + other.getRoll(), viewingDirection.getYaw() + other.getYaw());
    }

    public static final ViewingDirection offset(ViewingDirection viewingDirection, double pitch, double roll, double yaw) {
        return new ViewingDirection(viewingDirection.getPitch() + pitch, viewingDirection.getRoll() + roll, viewingDirection.getYaw() + yaw);
    }

    public static final ViewingDirection copy(ViewingDirection viewingDirection) {
        return new ViewingDirection(viewingDirection.getPitch(), viewingDirection.getRoll(), viewingDirection.getYaw());
    }
}
