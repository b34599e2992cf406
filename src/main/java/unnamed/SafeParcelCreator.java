/*
 * Builds objects from a safe parcel. validateObjectHeader gives the object's end position. Field
 * headers are then read until the parcel's position reaches that end, and each field is dispatched
 * by its id. Fields may come in any order, and a field that is absent keeps its 0 or false
 * default. Unknown ids are skipped, so a parcel written with extra fields still reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Play services' safe parcel creators, by kind: 4 reads a ParcelableConfig. Each reads the
 * object's fields by id with SafeParcelReader, skipping fields it does not know.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 4: {
                int versionCode = 0;
                int mode = 0;
                int timeout = 0;
                boolean enabled = false;
                boolean visible = false;
                // If an id appears twice, the later value wins.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            mode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            timeout = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            // Advances past the field's whole payload, as its header gives it, so
                            // the next header is read from the right place.
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Checks that the reads ended exactly at the object's end, not past it.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments are in a different order from the field ids: 1, 4, 5, 2, 3.
                return new ParcelableConfig(versionCode, mode, timeout, enabled, visible);
            }
            default:
                // Only kind 4 has a reader; any other kind fails here.
                throw new IllegalArgumentException("No safe parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new ParcelableConfig[size];
            default:
                // Kinds without their own type get a plain Object array.
                return new Object[size];
        }
    }
}
