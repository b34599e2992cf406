/*
 * Parcelable holder for one string, written and read as a single writeString/readString pair, so
 * both sides must keep that one-field layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelText implements Parcelable {
    public static final Creator<ParcelText> CREATOR = new ParcelTextCreator(2);
    public final String text;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelText(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass null-checks the parcel before writing.
        parcel.getClass();
        parcel.writeString(this.text);
    }

    public ParcelText(TextHolder textHolder) {
        this.text = textHolder.text;
    }
}
