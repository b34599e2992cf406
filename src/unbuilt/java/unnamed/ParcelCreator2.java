/*
 * Recreates parcelled objects by kind. Kind 0 reads one int as a StatusCode. Any other kind reads
 * a length-delimited object, keeps field 2 as a string and returns a StringValue. newArray uses
 * the same kind to choose the array type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
   public final int kind;

   public ParcelCreator2(int kind) {
      this.kind = kind;
   }

   public final Object createFromParcel(Parcel in) {
      switch (this.kind) {
         case 0:
            int i = in.readInt();
            try {
               return StatusCode.fromInt(i);
            } catch (InvalidCodeException e) {
               // An invalid code is rethrown as an unchecked IllegalArgumentException, because
               // createFromParcel cannot declare a checked exception.
               throw new IllegalArgumentException(e);
            }
         default:
            int s = ExtensionUtils.readHeader(in);
            String str = null;

            // s marks the end position, and fields are read until dataPosition reaches it.
            while (in.dataPosition() < s) {
               int i2 = in.readInt();
               // The char cast keeps the low 16 bits of the header as the field id; for example,
               // header 0x00040002 selects field 2.
               switch ((char)i2) {
                  case 2:
                     str = ExtensionUtils.readString(in, i2);
                     break;
                  default:
                     // Other fields are skipped, and str stays null when field 2 never appears.
                     ExtensionUtils.skipField(in, i2);
               }
            }

            ExtensionUtils.checkEnd(in, s);
            return new StringValue(str);
      }
   }

   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new StatusCode[size];
         default:
            return new StringValue[size];
      }
   }
}
