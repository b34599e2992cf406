/*
 * Parcelable box for one long with value-based equality; writeToParcel writes only that long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcelable implements Parcelable {

   // Properties
   public static final Parcelable.Creator<LongParcelable> CREATOR = new ParcelableCreator2(26);
   public final long value;

   // Constructors
   public LongParcelable(long value) {
      super();
      this.value = value;
   }

   // Methods
   @Override
   public final int describeContents() {
      // 0 reports that the parcel holds no special contents such as file descriptors.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      else if (!(other instanceof LongParcelable))
         return false;
      else {
         var otherValue = (LongParcelable) other;
         return value == otherValue.value;
      }
   }

   @Override
   public final int hashCode() {
      // Equals 31 + Long.hashCode(value), the Arrays.hashCode of a one-element array; the value 5
      // hashes to 36.
      return Arrays.hashCode(new Object[]{Long.valueOf(value)});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(value);
   }
}
