/*
 * Holds the two Widevine preparation callbacks, one for the message and one for the license, and
 * carries them through an Android Parcel. Both are written and read with ParcelableSerializer in a
 * fixed order, message callback first, so the nested creator rebuilds the same pair that
 * writeToParcel stored. hashCode accepts null in either field and hashes it as 0.
 */
package com.bitmovin.player.core.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.core.media.ParcelableSerializer;

import unnamed.CurrentUserKt;

public final class WidevineCallbacks implements Parcelable {

    private final PrepareMessageCallback prepareMessageCallback;

    private final PrepareLicenseCallback prepareLicenseCallback;

    public WidevineCallbacks(PrepareMessageCallback prepareMessageCallback, PrepareLicenseCallback prepareLicenseCallback) {
        this.prepareMessageCallback = prepareMessageCallback;
        this.prepareLicenseCallback = prepareLicenseCallback;
    }

    public final PrepareLicenseCallback getPrepareLicenseCallback() {
        return prepareLicenseCallback;
    }

    public final PrepareMessageCallback getPrepareMessageCallback() {
        return prepareMessageCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof WidevineCallbacks))
            return false;
        WidevineCallbacks that = (WidevineCallbacks) other;
        // Each callback is compared in turn, and both must match.
        if (!CurrentUserKt.areEqual(this.prepareMessageCallback, that.prepareMessageCallback))
            return false;
        if (!CurrentUserKt.areEqual(this.prepareLicenseCallback, that.prepareLicenseCallback))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the first plus the second. For example, with a null
        // message callback and a license hash of 5, the result is 0 * 31 + 5 = 5.
        int result = (this.prepareMessageCallback == null) ? 0 : this.prepareMessageCallback.hashCode();
        return result * 31 + ((this.prepareLicenseCallback == null) ? 0 : this.prepareLicenseCallback.hashCode());
    }

    @Override
    public String toString() {
        return "WidevineCallbacks(prepareMessageCallback=" + this.prepareMessageCallback + ", prepareLicenseCallback=" + this.prepareLicenseCallback + ")";
    }

    public static final class WidevineCallbacksCreator implements Parcelable.Creator<WidevineCallbacks> {

        @Override
        public WidevineCallbacks createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the message callback is read before the
            // license callback, which matches the write order.
            return new WidevineCallbacks((PrepareMessageCallback) ParcelableSerializer.INSTANCE.create(in), (PrepareLicenseCallback) ParcelableSerializer.INSTANCE.create(in));
        }

        @Override
        public WidevineCallbacks[] newArray(int size) {
            return new WidevineCallbacks[size];
        }
    }

    public static final Parcelable.Creator<WidevineCallbacks> CREATOR = new WidevineCallbacksCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableSerializer serializer = ParcelableSerializer.INSTANCE;
        // This write order must stay the same as the read order in createFromParcel.
        serializer.write(this.prepareMessageCallback, dest, flags);
        serializer.write(this.prepareLicenseCallback, dest, flags);
    }
}
