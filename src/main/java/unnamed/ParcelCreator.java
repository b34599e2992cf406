package unnamed;

/**
 * The Parcelable creators of the app's parcelable classes in one class (merged): kind picks the class.
 * 19 BundleParcel.
 */
public final class ParcelCreator implements android.os.Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(android.os.Parcel parcel) {
        switch (this.kind) {
            case 19:
                return new BundleParcel(parcel);
            default:
                throw new IllegalStateException("No parcelable class of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 19:
                return new BundleParcel[size];
            default:
                throw new IllegalStateException("No parcelable class of kind " + this.kind);
        }
    }
}
