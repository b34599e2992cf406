/*
 * Singleton that reads and writes a single Parcelable through a Parcel, resolving classes with
 * this class's own class loader.
 */
package com.bitmovin.player.core.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import unnamed.Failures;

public final class ParcelableSerializer {

    public static final ParcelableSerializer INSTANCE = new ParcelableSerializer();

    private ParcelableSerializer() {
    }

    public Object create(Parcel source) {
        source.getClass();
        ClassLoader classLoader = ParcelableSerializer.class.getClassLoader();
        // The typed overload is only available from API 33 on.
        return (EnvironmentUtil.getBuildSdkInt() >= 33) ? (Parcelable) source.readParcelable(classLoader, Parcelable.class) : source.readParcelable(classLoader);
    }

    public Object[] newArray(int size) {
        Failures.notImplemented();
        throw null;
    }

    public void write(Object value, Parcel dest, int flags) {
        dest.getClass();
        // A value that is not Parcelable is written as null, so reading it back with create yields
        // null.
        dest.writeParcelable(value instanceof Parcelable ? (Parcelable) value : null, flags);
    }
}
