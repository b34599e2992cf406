package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Play services' safe parcel creators, by kind: 4 reads a ParcelableConfig. It reads the object's
 * header, then each field by its id, skipping fields it does not know.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    private static final int OBJECT_HEADER = 20293;

    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >> 16) & 0xFFFF;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = parcel.dataPosition() + size;
        switch (kind) {
            case 4: {
                int versionCode = 0;
                int mode = 0;
                int timeout = 0;
                boolean enabled = false;
                boolean visible = false;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    int fieldSize = fieldSize(parcel, fieldHeader);
                    switch (fieldHeader & 0xFFFF) {
                        case 1:
                            versionCode = parcel.readInt();
                            break;
                        case 2:
                            enabled = parcel.readInt() != 0;
                            break;
                        case 3:
                            visible = parcel.readInt() != 0;
                            break;
                        case 4:
                            mode = parcel.readInt();
                            break;
                        case 5:
                            timeout = parcel.readInt();
                            break;
                        default:
                            parcel.setDataPosition(parcel.dataPosition() + fieldSize);
                    }
                }
                parcel.setDataPosition(end);
                return new ParcelableConfig(versionCode, mode, timeout, enabled, visible);
            }
            default:
                throw new IllegalArgumentException("No safe parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new ParcelableConfig[size];
            default:
                return new Object[size];
        }
    }
}
