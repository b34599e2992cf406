/*
 * Wraps the Widevine callbacks so they can travel inside an Android Parcel. Writing is handed to
 * the wrapped object, and the nested creator rebuilds it by reading the same bytes through
 * WidevineCallbacks.CREATOR, so the two sides must stay in step.
 */
package com.bitmovin.player.core.offline;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CurrentUserKt;

public final class DrmCallbacks implements Parcelable {

    private final WidevineCallbacks widevineCallbacks;

    public DrmCallbacks(WidevineCallbacks widevineCallbacks) {
        this.widevineCallbacks = widevineCallbacks;
    }

    public final WidevineCallbacks getWidevineCallbacks() {
        return widevineCallbacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DrmCallbacks))
            return false;
        DrmCallbacks that = (DrmCallbacks) other;
        // Equality depends only on the wrapped Widevine callbacks.
        if (!CurrentUserKt.areEqual(this.widevineCallbacks, that.widevineCallbacks))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.widevineCallbacks.hashCode();
    }

    @Override
    public String toString() {
        return "DrmCallbacks(widevine=" + this.widevineCallbacks + ")";
    }

    public static final class DrmCallbacksCreator implements Parcelable.Creator<DrmCallbacks> {

        @Override
        public DrmCallbacks createFromParcel(Parcel in) {
            // Reads exactly what writeToParcel wrote. Any field added to one side must be added to
            // the other in the same order.
            return new DrmCallbacks(WidevineCallbacks.CREATOR.createFromParcel(in));
        }

        @Override
        public DrmCallbacks[] newArray(int size) {
            return new DrmCallbacks[size];
        }
    }

    /**
     * The Android parcel machinery looks up this field, named CREATOR, to rebuild instances.
     */
    public static final Parcelable.Creator<DrmCallbacks> CREATOR = new DrmCallbacksCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.widevineCallbacks.writeToParcel(dest, flags);
    }
}
