/*
 * Carries a Bundle across a Parcel. One constructor takes the Bundle from a ParcelState, the other
 * reads it back using this class's loader, and writeToParcel writes it unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcel implements Parcelable {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(19);
    public final Bundle bundle;

    @Override
    public int describeContents() {
        return 0;
    }

    public BundleParcel(ParcelState parcelState) {
        Object state = parcelState.bundle;
        this.bundle = (Bundle) state;
    }

    public BundleParcel(Parcel parcel) {
        ClassLoader loader = BundleParcel.class.getClassLoader();
        this.bundle = parcel.readBundle(loader);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Dereferences parcel first, so a null parcel fails with NullPointerException before
        // anything is written.
        parcel.getClass();
        parcel.writeBundle(this.bundle);
    }
}
