/*
 * Carries a camera effect's arguments across a Parcel: writeToParcel writes only the bundle, and
 * CREATOR reads it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of a shared camera effect (SavedPlayerState.primaryAsset), kept as a bundle. */
public final class AssetInfo implements Parcelable {
    public static final Parcelable.Creator<AssetInfo> CREATOR = new Parcelable.Creator<AssetInfo>() {
        @Override
        public AssetInfo createFromParcel(Parcel parcel) {
            // Reading with this class's loader lets the bundle unparcel values whose classes
            // belong to the app.
            return new AssetInfo(parcel.readBundle(AssetInfo.class.getClassLoader()));
        }

        @Override
        public AssetInfo[] newArray(int size) {
            return new AssetInfo[size];
        }
    };

    public final Bundle params;

    public AssetInfo(Bundle params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(params);
    }
}
