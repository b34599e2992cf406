/*
 * Bundles an offline item's resource-identifier callback and its DRM callbacks so they can be
 * stored as one parcel. writeToParcel writes the resource callback first, as a generic parcelable,
 * and then writes the DRM callbacks inline. The nested creator reads them back in that same order.
 * equals, hashCode and toString all cover both fields.
 */
package com.bitmovin.player.core.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;

import unnamed.CurrentUserKt;

public final class OfflineContentCallbacks implements Parcelable {

    private final ResourceIdentifierCallback resourceIdentifierCallback;

    private final DrmCallbacks drmCallbacks;

    public OfflineContentCallbacks(ResourceIdentifierCallback resourceIdentifierCallback, DrmCallbacks drmCallbacks) {
        this.resourceIdentifierCallback = resourceIdentifierCallback;
        this.drmCallbacks = drmCallbacks;
    }

    public final DrmCallbacks getDrmCallbacks() {
        return drmCallbacks;
    }

    public final ResourceIdentifierCallback getResourceIdentifierCallback() {
        return resourceIdentifierCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OfflineContentCallbacks))
            return false;
        OfflineContentCallbacks that = (OfflineContentCallbacks) other;
        // Two instances are equal only when both fields match.
        if (!CurrentUserKt.areEqual(this.resourceIdentifierCallback, that.resourceIdentifierCallback))
            return false;
        if (!CurrentUserKt.areEqual(this.drmCallbacks, that.drmCallbacks))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A missing resource callback hashes as 0. For example, with resource hash 0 and DRM hash
        // 7, the result is 0 * 31 + 7 = 7.
        int result = (this.resourceIdentifierCallback == null) ? 0 : this.resourceIdentifierCallback.hashCode();
        return result * 31 + this.drmCallbacks.hashCode();
    }

    @Override
    public String toString() {
        return "OfflineContentCallbacks(resourceIdentifierCallback=" + this.resourceIdentifierCallback + ", drmCallbacks=" + this.drmCallbacks + ")";
    }

    public static final class OfflineContentCallbacksCreator implements Parcelable.Creator<OfflineContentCallbacks> {

        @Override
        public OfflineContentCallbacks createFromParcel(Parcel in) {
            // The class loader of this type resolves the stored resource callback class. Reading
            // must follow the write order: the resource callback first, then the DRM callbacks.
            return new OfflineContentCallbacks((ResourceIdentifierCallback) in.readParcelable(OfflineContentCallbacks.class.getClassLoader()),
                    DrmCallbacks.CREATOR.createFromParcel(in));
        }

        @Override
        public OfflineContentCallbacks[] newArray(int size) {
            return new OfflineContentCallbacks[size];
        }
    }

    public static final Parcelable.Creator<OfflineContentCallbacks> CREATOR = new OfflineContentCallbacksCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class so that readParcelable can rebuild it, and it
        // also accepts null.
        dest.writeParcelable(this.resourceIdentifierCallback, flags);
        this.drmCallbacks.writeToParcel(dest, flags);
    }
}
