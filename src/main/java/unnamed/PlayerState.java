package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shared content as the Facebook SDK's share dialogs take it (the SDK is not served; sharing is not
 * rebuilt): the base that SavedPlayerState, a camera-effect share, writes itself after.
 */
public abstract class PlayerState implements Parcelable {
    public String contentUrl;

    protected PlayerState() {
    }

    protected PlayerState(Parcel parcel) {
        this.contentUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.contentUrl);
    }
}
