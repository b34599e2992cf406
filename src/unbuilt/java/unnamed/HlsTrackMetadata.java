/*
 * Parcelable metadata entry that holds a group id, a name and an unmodifiable list of VariantInfo.
 * The parcel order is group id, name, entry count, then each entry; the parcel constructor must
 * read in that same order. Equality and hashing cover all three fields. The entry wraps no raw
 * metadata (both getters return null) and adds nothing to a media metadata builder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadata implements MetadataEntry {
    /**
     * Parcelable creator that Android uses to rebuild entries from a parcel.
     */
    public static final Parcelable.Creator<HlsTrackMetadata> CREATOR = new MetadataCreator(16);
    public final List entries;
    public final String groupId;
    public final String name;

    public HlsTrackMetadata(Parcel parcel) {
        // Read order must match writeToParcel exactly, or every later field is misread.
        this.groupId = parcel.readString();
        this.name = parcel.readString();
        // The count written by writeToParcel sets how many entries are read back.
        int i = parcel.readInt();
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            // Uses VariantInfo's class loader so the nested parcelables can be instantiated.
            arrayList.add((VariantInfo) parcel.readParcelable(VariantInfo.class.getClassLoader()));
        }
        // Wrapped as unmodifiable, so getters cannot alter the list.
        this.entries = Collections.unmodifiableList(arrayList);
    }

    public HlsTrackMetadata(String str, String str2, List list) {
        this.groupId = str;
        this.name = str2;
        // Copies the list before wrapping, so later changes to the caller's list do not reach this
        // entry; a null list throws NullPointerException.
        this.entries = Collections.unmodifiableList(new ArrayList(list));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal.
        if (obj == null || HlsTrackMetadata.class != obj.getClass()) {
            return false;
        }
        HlsTrackMetadata hlsTrackMetadata = (HlsTrackMetadata) obj;
        // TextUtils.equals treats two null strings as equal.
        if (!TextUtils.equals(this.groupId, hlsTrackMetadata.groupId) || !TextUtils.equals(this.name, hlsTrackMetadata.name) || !this.entries.equals(hlsTrackMetadata.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final int hashCode() {
        String str = this.groupId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        // Standard 31-multiplier hash, with a null group id or name contributing 0.
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        return this.entries.hashCode() + hashCode2;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadataBuilder builder) {
    }

    @Override
    public final String toString() {
        String str = this.groupId;
        // A null group id gives the bare "HlsTrackMetadataEntry", with no bracketed group and
        // name.
        return "HlsTrackMetadataEntry".concat(str != null ? StringConcat.end(StringConcat.start(" [", str, ", "), this.name, "]") : "");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.name);
        List list = this.entries;
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            // Entries are written with flags 0, one after the count, in list order.
            parcel.writeParcelable((Parcelable) list.get(i2), 0);
        }
    }
}
