/*
 * Mutable holder for an episode's play progress and favourite flag, with equals, hashCode and
 * toString built over those two fields.
 */
package unnamed;

public final class EpisodeInfo2 {
   public int playProgress;
   public boolean isFav;

   public EpisodeInfo2(int playProgress, boolean isFav) {
      this.playProgress = playProgress;
      this.isFav = isFav;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof EpisodeInfo2)) {
         return false;
      } else {
         EpisodeInfo2 other = (EpisodeInfo2)o;
         return this.playProgress == other.playProgress && this.isFav == other.isFav;
      }
   }

   @Override
   public final int hashCode() {
      // Two constant false slots are mixed in between the real fields, so any two objects that
      // equals treats as equal still get the same hash.
      return ((Integer.hashCode(this.playProgress) * 31 + Boolean.hashCode(false)) * 31 + Boolean.hashCode(this.isFav)) * 31 + Boolean.hashCode(false);
   }

   @Override
   public final String toString() {
      return "EpisodeInfo(playProgress=" + this.playProgress + ", isSave=" + false + ", isFav=" + this.isFav + ", isRating=" + false + ')';
   }
}
