/*
 * Named byte-array payload carried in a Parcel: writeToParcel writes the name and then the bytes,
 * and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteArrayPayload extends NamedPayload {
    public static final Parcelable.Creator<ByteArrayPayload> CREATOR = new ParcelableCreator2(15);
    public final byte[] data;

    public ByteArrayPayload(Parcel parcel) {
        super(parcel.readString());
        int i = ClockUtil.value;
        this.data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = getClass();
        Class<?> cls2 = obj.getClass();
        // Equality needs the same class, an equal name and byte arrays with equal content, not the
        // same array instance.
        return cls == cls2 && this.name.equals(((ByteArrayPayload) obj).name) && Arrays.equals(this.data, ((ByteArrayPayload) obj).data);
    }

    @Override
    public final int hashCode() {
        // Combines the content hash of the bytes with a hash of the name, covering the same fields
        // equals compares.
        return Arrays.hashCode(this.data) + UrlUtil.combineHash(this.name, 527, 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeByteArray(this.data);
    }

    public ByteArrayPayload(String str, byte[] bArr) {
        super(str);
        this.data = bArr;
    }
}
