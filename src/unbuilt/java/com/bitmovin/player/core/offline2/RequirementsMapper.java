/*
 * Converts a set of device-state requirements into a Requirements bit mask by OR-ing one flag per
 * requirement.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.offline.DeviceStateRequirement;

import java.util.Iterator;
import java.util.Set;

import unnamed.Checks;
import unnamed.Requirements;

public abstract class RequirementsMapper {
    /**
     * Each element must be a DeviceStateRequirement. Example: {Network, DeviceCharging} gives 1 |
     * 8 = 9, and an empty set gives Requirements(0).
     */
    public static final Requirements toRequirements(Set set) {
        int requirements = 0;
        Iterator iterator = set.iterator();

        while (iterator.hasNext()) {
            DeviceStateRequirement next = (DeviceStateRequirement) iterator.next();
            int flag;
            switch (next) {
                case Network:
                    flag = 1;
                    break;
                case NetworkUnmetered:
                    flag = 2;
                    break;
                case DeviceIdle:
                    flag = 4;
                    break;
                case DeviceCharging:
                    flag = 8;
                    break;
                case DeviceStorageNotLow:
                    flag = 16;
                    break;
                // A value without a flag goes to Checks.fail(); if that returns, the whole method
                // returns null instead of a partial mask.
                default:
                    Checks.fail();
                    return null;
            }

            requirements = requirements | flag;
        }

        return new Requirements(requirements);
    }

}
