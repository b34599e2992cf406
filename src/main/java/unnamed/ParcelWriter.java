package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Play services' SafeParcelWriter under the short names the parcelable types call: an object
 * header, fields by id, and a field header written before a value that the caller writes itself.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** The object header's id is the SafeParcel magic; the writer keeps its own. */
    public static int beginObjectHeader(Parcel parcel, int magic) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** A call token, as a binder the remote side keeps to answer the caller. */
    public static void writeToken(Parcel parcel, android.os.IBinder token) {
        parcel.writeStrongBinder(token);
    }

    /** A field header for a value of size bytes (under 0xffff: packed into one int, as SafeParcel does). */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xffff) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    /** kotlin-reflect's check of a call's argument count against the caller's parameters. */
    public static void checkArguments(Invocable caller, Object[] args) {
        int expected = caller.getParameters().size();
        if (expected != args.length) {
            throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + args.length + " were provided.");
        }
    }
}
