/*
 * Parcelable player state that adds a name and two assets after the state written by PlayerState,
 * and is rebuilt through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedPlayerState extends PlayerState {
   public static final Parcelable.Creator<SavedPlayerState> CREATOR = new PlayerStateCreator(0);
   public String name;
   public AssetInfo primaryAsset;
   public BundleParcel secondaryAsset;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The base state goes first and the three fields follow in a fixed order; the Parcel
      // constructor must read them in exactly this order, since a parcel carries no field names.
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.name);
      parcel.writeParcelable(this.primaryAsset, 0);
      parcel.writeParcelable(this.secondaryAsset, 0);
   }

   /**
    * Reads back the base state, then the name and both assets in the order writeToParcel wrote them.
    */
   public SavedPlayerState(Parcel parcel) {
      super(parcel);
      this.name = parcel.readString();
      this.primaryAsset = parcel.readParcelable(AssetInfo.class.getClassLoader());
      this.secondaryAsset = parcel.readParcelable(BundleParcel.class.getClassLoader());
   }
}
