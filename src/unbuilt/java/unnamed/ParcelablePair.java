/*
 * Parcelable value holding two ByteSequence fields that may be null, compared field by field with
 * SharedHelpers.safeEquals and written to a Parcel as byte arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelablePair extends SafeParcelableBase {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; this one comes from CreatorFactory
     * with selector 4.
     */
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new CreatorFactory(4);
    public final ByteSequence first;
    public final ByteSequence second;

    public ParcelablePair(ByteSequence resource, ByteSequence rowConverter) {
        this.first = resource;
        this.second = rowConverter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelablePair)) {
            return false;
        }
        ParcelablePair parcelablePair = (ParcelablePair) obj;
        return SharedHelpers.safeEquals(this.first, parcelablePair.first) && SharedHelpers.safeEquals(this.second, parcelablePair.second);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so either field may be null here.
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field writes sit between beginHeader and finishHeader, and finishHeader needs the value
        // beginHeader returned.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ByteSequence byteSequence = this.first;
        // A null field is written as a null byte array under its field id, 1 for first and 2 for
        // second.
        ParcelWriter.writeByteArray(parcel, 1, byteSequence == null ? null : byteSequence.toByteArray());
        ByteSequence byteSequence2 = this.second;
        ParcelWriter.writeByteArray(parcel, 2, byteSequence2 != null ? byteSequence2.toByteArray() : null);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
