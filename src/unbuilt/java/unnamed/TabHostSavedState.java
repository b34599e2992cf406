/*
 * Saved view state that adds the selected tab's string to the parent state. writeToParcel writes
 * the superclass state first and then the string, and toString reports it with the identity hash.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class TabHostSavedState extends View.BaseSavedState {
    /**
     * CREATOR is the Parcelable factory Android calls to rebuild this state from a Parcel.
     */
    public static final Parcelable.Creator<TabHostSavedState> CREATOR = new ParcelFactory(12);
    public String selectedTab;

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The tab string is written after the parent's state in the parcel.
        parcel.writeString(this.selectedTab);
    }

    @Override
    public final String toString() {
        return TextUtil.concat(new StringBuilder("FragmentTabHost.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" curTab="), this.selectedTab, "}");
    }

    public TabHostSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public TabHostSavedState(Parcel parcel) {
        super(parcel);
    }
}
