/*
 * Map key pairing a state class with an optional store id. Two keys are equal when both parts are
 * equal, so the same class can be registered once per distinct id, including once with a null id.
 */
package com.bitmovin.player.core.actions;

import unnamed.pz3;
import unnamed.tg4;
import unnamed.tq3;

final class StoreRegistration {
    private final pz3 stateClass;
    private final String storeId;

    public StoreRegistration(pz3 stateClass, String storeId) {
        this.stateClass = stateClass;
        this.storeId = storeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreRegistration)) {
            return false;
        }
        StoreRegistration storeRegistration = (StoreRegistration) obj;
        if (tq3.h(this.stateClass, storeRegistration.stateClass) && tq3.h(this.storeId, storeRegistration.storeId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // stateClass must be non-null here, while a null storeId hashes as 0; for a class hash h
        // and a null id the result is h * 31.
        int hashCode = this.stateClass.hashCode();
        String storeId = this.storeId;
        return (hashCode * 31) + (storeId == null ? 0 : storeId.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StoreRegistration(stateClass=");
        sb.append(this.stateClass);
        sb.append(", storeId=");
        return tg4.t(sb, this.storeId, ')');
    }
}
