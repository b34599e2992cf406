package unnamed;

import android.os.Parcelable;

/** The base of Play services' safe parcelables: each writes its fields in a headed object. */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
