// Stand-in for the Facebook SDK's profile (sign-in services are not rebuilt): the signed-in
// member's id and name, as the SDK's profile-changed broadcast carries them.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

public final class Profile implements Parcelable {
    public final String id;
    public final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in.readString(), in.readString());
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
