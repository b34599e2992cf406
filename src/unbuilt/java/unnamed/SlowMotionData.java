/*
 * Parcelable metadata entry that holds a list of SlowMotionSegments. The constructor walks the
 * list in order and passes false to CoroutineRunner.checkArgument when a segment starts before the
 * previous one ends. Equality, hashing and parceling all use the segment list alone. The entry
 * wraps no raw metadata and adds nothing to a media metadata builder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SlowMotionData implements MetadataEntry {
    /**
     * Parcelable creator that rebuilds entries written by writeToParcel.
     */
    public static final Parcelable.Creator<SlowMotionData> CREATOR = new EntryCreator(10);
    public final ArrayList segments;

    public SlowMotionData(ArrayList arrayList) {
        // Stores the caller's list as given, without a copy, so later changes to it show through.
        this.segments = arrayList;
        boolean isEmpty = arrayList.isEmpty();
        boolean overlaps = false;
        if (!isEmpty) {
            long j = ((SlowMotionSegment) arrayList.get(0)).endTimeMs;
            for (int i = 1; i < arrayList.size(); i++) {
                // Strict less-than, so touching segments pass. Example: 0–1000 then 1000–2000
                // passes, while 0–1000 then 500–1500 sets overlaps.
                if (((SlowMotionSegment) arrayList.get(i)).startTimeMs < j) {
                    overlaps = true;
                    break;
                }
                j = ((SlowMotionSegment) arrayList.get(i)).endTimeMs;
            }
        }
        // An empty list skips the loop and always passes this check.
        CoroutineRunner.checkArgument(!overlaps);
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
        // Requires the exact class, then compares the segment lists element by element.
        if (obj != null && SlowMotionData.class == obj.getClass()) {
            return this.segments.equals(((SlowMotionData) obj).segments);
        }
        return false;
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
        return this.segments.hashCode();
    }

    @Override
    public final void populateMediaMetadata(MediaMetadataBuilder builder) {
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the list with writeList, so the reading side must read it back the same way.
        parcel.writeList(this.segments);
    }
}
