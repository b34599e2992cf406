/*
 * Immutable config of a version code, two flags, a mode and a timeout. It writes itself into a
 * Parcel in the safe-parcel layout, and CREATOR rebuilds it from one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new SafeParcelCreator(4);
    public final boolean enabled;
    public final int mode;
    public final int timeout;
    public final int versionCode;
    public final boolean visible;

    /**
     * Parameters arrive as version code, mode, timeout, enabled, visible, which is not the order
     * the fields are declared in.
     */
    public ParcelableConfig(int i, int i2, int i3, boolean z, boolean z2) {
        this.versionCode = i;
        this.enabled = z;
        this.visible = z2;
        this.mode = i2;
        this.timeout = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is kept so finishObjectHeader can close the object. Each field
        // then gets a header with its id, 1 to 5, followed by one int, with booleans written as 1
        // or 0.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.mode);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.timeout);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
