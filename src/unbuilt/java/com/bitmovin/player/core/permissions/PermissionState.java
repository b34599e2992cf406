/*
 * Enumerates the three states a permission can take: pending, granted and denied.
 */
package com.bitmovin.player.core.permissions;

import unnamed.EnumEntryFactory;
import unnamed.EnumEntryList;

public enum PermissionState {
    Pending,
    Granted,
    Denied;

    private static final EnumEntryList entries = EnumEntryFactory.of(values());
}
