/*
 * Parcelable holder for one string: equality and hashing depend only on that string, and writing
 * stores it as field 2 between a begin and finish header call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StringValueParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<StringValueParcelable> CREATOR = new SafeParcelCreator(27);
    public final String value;

    public StringValueParcelable(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringValueParcelable)) {
            return false;
        }
        StringValueParcelable other = (StringValueParcelable) o;
        // Intrinsics.areEqual treats two nulls as equal, so two instances holding null values
        // compare equal.
        return Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null value gives 31 (31 * 1 + 0) rather than throwing.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must go to finishObjectHeader after every field is written, so new
        // fields belong between these two calls.
        int fieldStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishObjectHeader(parcel, fieldStart);
    }
}
