/*
 * Treats a PermissionResult as granted only when its status is exactly "granted", case-sensitive;
 * a null status gives false.
 */
package com.bitmovin.player.core.permissions;

import java.util.Objects;

public abstract class PermissionUtils {
    public static final boolean isGranted(PermissionResult result) {
        Objects.requireNonNull(result);
        return "granted".equals(result.getStatus());
    }
}
