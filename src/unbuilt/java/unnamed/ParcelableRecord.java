/*
 * Immutable record written in the safe-parcel layout. writeToParcel opens an object header, writes
 * each field after a header carrying its field id (and, for the int and long fields, its byte
 * size), then closes the header. Ids run from 1 to 9 in constructor parameter order, and a reader
 * relies on them to find each value. CREATOR is its Parcelable.Creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(4);
    public final long endTime;
    public final String description;
    public final int height;
    public final int major;
    public final int minor;
    public final int patch;
    public final long startTime;
    public final String title;
    public final int width;

    public ParcelableRecord(int major, int minor, int patch, long startTime, long endTime, String title, String description, int width, int height) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Size 4 for each int field and 8 for each long; for example, startTime gets id 4 and size
        // 8.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(major);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(minor);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(patch);
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(startTime);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.endTime);
        // Strings go through writeString with only their field id; no size is passed here for
        // them.
        ParcelWriter.writeString(parcel, 6, title);
        ParcelWriter.writeString(parcel, 7, description);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(width);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(height);
        // Closes the header opened above, using its recorded start position.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
