/*
 * Parcelable value with volume, muted, index, attributes, sequence, metadata and duration fields.
 * equals compares all seven fields, using == for the doubles, ints and boolean and
 * Intrinsics.areEqual for the two object fields, which accepts nulls. hashCode hashes the same
 * seven fields in the same order. toString shows only the volume, and writeToParcel stores the
 * fields under ids 2 to 8 inside an object header.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

public final class Volume extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Volume> CREATOR = new VolumeCreator(1);
    public Attributes attributes;
    public DualValuePair metadata;
    public boolean muted;
    public int sequence;
    public double volume;
    public double duration;
    public int index;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Volume)) {
            return false;
        }
        Volume volume = (Volume) obj;
        return this.volume == volume.volume && this.muted == volume.muted && this.index == volume.index && Intrinsics.areEqual(this.attributes, volume.attributes) && this.sequence == volume.sequence && Intrinsics.areEqual(this.metadata, volume.metadata) && this.duration == volume.duration;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Double.valueOf(this.volume), Boolean.valueOf(this.muted), Integer.valueOf(this.index), this.attributes, Integer.valueOf(this.sequence), this.metadata, Double.valueOf(this.duration)});
    }

    public final String toString() {
        // Locale.ROOT fixes the decimal separator as a point, and %f prints six decimals, so 0.5
        // becomes volume=0.500000.
        return String.format(Locale.ROOT, "volume=%f", Double.valueOf(this.volume));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here is passed to finishObjectHeader, which must be the last
        // write.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        double d = this.volume;
        // Each primitive gets a header with its field id and byte size, 8 for a double and 4 for
        // an int, before the value; muted is stored as the int 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(d);
        boolean z = this.muted;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(z ? 1 : 0);
        int i2 = this.index;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(i2);
        // Object fields use writeParcelable, with the caller's flags passed through.
        ParcelWriter.writeParcelable(parcel, 5, this.attributes, i);
        int i3 = this.sequence;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(i3);
        ParcelWriter.writeParcelable(parcel, 7, this.metadata, i);
        double d2 = this.duration;
        ParcelWriter.writeHeader(parcel, 8, 8);
        parcel.writeDouble(d2);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
