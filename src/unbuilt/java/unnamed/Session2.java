/*
 * Holds a session's name, description, uri and two timestamps as a Parcelable; CREATOR rebuilds
 * instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Session2 implements Parcelable {
    public String name;
    public String description;
    public String uri;
    public long createdAt;
    public long updatedAt;
    public static final Parcelable.Creator<Session2> CREATOR = new ParcelableCreator2(29);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Calling getClass throws NullPointerException on a null dest before anything is written.
        dest.getClass();
        // Writes three strings, then two longs; whatever reads the Parcel must read them back in
        // exactly this order.
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.uri);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
    }
}
