package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators of the shared content classes, by kind (0: SavedPlayerState). */
public final class PlayerStateCreator implements Parcelable.Creator {
    public final int kind;

    public PlayerStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SavedPlayerState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedPlayerState[size];
    }
}
