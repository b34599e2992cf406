/*
 * Pairs two ParcelValue objects as a Parcelable. Two pairs are equal when EqualsHelper.equal holds
 * for both the first values and the second values. hashCode hashes the same two fields in the same
 * order, so equal pairs produce equal hashes. writeToParcel writes first under field id 2 and
 * second under field id 3, placing them inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class DualValuePair extends n3 {

    public static final Parcelable.Creator<DualValuePair> CREATOR = new ParcelCreator(14);
    public final ParcelValue first;
    public final ParcelValue second;

    public DualValuePair(ParcelValue first, ParcelValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DualValuePair)) return false;
        DualValuePair dualValuePair = (DualValuePair) obj;
        return EqualsHelper.equal(this.first, dualValuePair.first) && EqualsHelper.equal(this.second, dualValuePair.second);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a value that finishHeader must receive, so the two calls have to
        // surround every field write.
        int v0 = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.first, i);
        ParcelWriter.writeParcelable(parcel, 3, this.second, i);
        ParcelWriter.finishHeader(parcel, v0);
    }
}
