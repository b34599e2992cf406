/*
 * Saved view state that adds a checked flag to the base view state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckableSavedState extends View.BaseSavedState {

    public static final Creator<CheckableSavedState> CREATOR = new StateCreator(6);
    public boolean checked;

    public CheckableSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public CheckableSavedState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stored as one byte, 1 or 0, after the superclass state, so reading must follow the same
        // order.
        dest.writeByte((byte)(this.checked ? 1 : 0));
    }
}
