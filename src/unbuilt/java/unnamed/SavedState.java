/*
 * Parcelable view state that appends a selected index and an expanded flag after the superclass
 * data. writeToParcel and the parcel constructor must keep the same order, with the boolean stored
 * as the int 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends ViewSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(1);
    public int selectedIndex;
    public boolean expanded;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.selectedIndex = parcel.readInt();
        this.expanded = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.selectedIndex);
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    /**
     * Built from a superstate, selectedIndex and expanded keep their defaults, 0 and false.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
