/*
 * A value type identifying a reading detail page by its non-null reading id; equality, hashing and
 * toString all derive from that id alone.
 */
package unnamed;

import java.util.Objects;

public final class ReadingDetailPage2 extends ValueObject {
   public final String readingId;

   public ReadingDetailPage2(String readingId) {
      super();
      // Rejecting null here lets hashCode call readingId.hashCode() without a null check.
      Objects.requireNonNull(readingId);
      this.readingId = readingId;
   }

   @Override
   public final int hashCode() {
      return this.readingId.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter.concatThreeStrings("ReadingDetailPage(readingId=", this.readingId, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadingDetailPage2)) {
         return false;
      } else {
         ReadingDetailPage2 page = (ReadingDetailPage2)other;
         // Pages built from the same id string, such as "r1" twice, are equal and hash alike.
         if (!CurrentUserKt.equalsOrBothNull(this.readingId, page.readingId)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
