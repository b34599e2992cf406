/*
 * Reads a safe-parcel object: validateObjectHeader gives the end offset, and each field header is
 * then read and handled by its field id. Fields that are absent keep their defaults of false, null
 * and false. kind is stored but not read here, and newArray serves Parcelable's array creation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The parcel creator of the launch options (kind 7), reading the fields LaunchOptions writes. */
public final class LaunchOptionsCreator implements Parcelable.Creator<LaunchOptions> {
    public final int kind;

    public LaunchOptionsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public LaunchOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean relaunch = false;
        String language = null;
        boolean receiverCompatible = false;
        // Each read advances the parcel position, so field order does not matter. If an id
        // repeats, its last value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    relaunch = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    receiverCompatible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Field 5, the extra options, has no type that a launch here can carry.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at the end offset, which catches fields that
        // overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The last argument is null because field 5 is never read.
        return new LaunchOptions(relaunch, language, receiverCompatible, null);
    }

    @Override
    public LaunchOptions[] newArray(int size) {
        return new LaunchOptions[size];
    }
}
