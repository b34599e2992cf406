/*
 * Value holder for a click-through and two click lists, with equals, hashCode and toString over
 * all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class VideoClicks {
   public final ClickThrough clickThrough;
   public final ArrayList clickTrackings;
   public final ArrayList customClicks;

   public VideoClicks(ClickThrough clickThrough, ArrayList clickTrackings, ArrayList customClicks) {
      this.clickThrough = clickThrough;
      this.clickTrackings = clickTrackings;
      this.customClicks = customClicks;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VideoClicks)) {
         return false;
      } else {
         VideoClicks that = (VideoClicks)other;
         // clickThrough may be null on either side, but the lists must not be null, or equals and
         // hashCode throw NullPointerException.
         if(!CurrentUserKt.equalsOrBothNull(this.clickThrough, that.clickThrough)) {
            return false;
         } else if(!this.clickTrackings.equals(that.clickTrackings)) {
            return false;
         } else {
            return this.customClicks.equals(that.customClicks);
         }
      }
   }

   @Override
   public final int hashCode() {
      ClickThrough click = this.clickThrough;
      int hash;
      // A null clickThrough hashes as 0. That value times 31 is combined with clickTrackings
      // through StringFormatter.combineHash, and the hash of customClicks is added, so equal
      // objects get equal hashes.
      if(click == null) {
         hash = 0;
      } else {
         hash = click.hashCode();
      }

      return this.customClicks.hashCode() + StringFormatter.combineHash(this.clickTrackings, hash * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints like VideoClicks(clickThrough=null, clickTrackings=[], customClicks=[]).
      builder.append("VideoClicks(clickThrough=");
      builder.append(this.clickThrough);
      builder.append(", clickTrackings=");
      builder.append(this.clickTrackings);
      builder.append(", customClicks=");
      builder.append(this.customClicks);
      builder.append(')');
      return builder.toString();
   }
}
