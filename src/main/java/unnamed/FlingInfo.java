/*
 * An immutable value that describes a fling by its initial velocity, distance and duration.
 * Equality and hashing compare all three fields.
 */
package unnamed;

public final class FlingInfo {
   public final float initialVelocity;
   public final float distance;
   public final long duration;

   public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo info = (FlingInfo)other;
         // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==. This
         // keeps equals consistent with the bit-based hashCode.
         if (Float.compare(this.initialVelocity, info.initialVelocity) != 0) {
            return false;
         } else if (Float.compare(this.distance, info.distance) != 0) {
            return false;
         } else {
            return this.duration == info.duration;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from floatToIntBits(initialVelocity) * 31 and hands it with distance and 31 to
      // combineHash. The long duration is then folded to an int by XORing its high and low halves.
      // For example, a duration of 5 adds 5.
      int hash = StringFormatter.combineHash(Float.floatToIntBits(this.initialVelocity) * 31, this.distance, 31);
      long duration = this.duration;
      return hash + (int)(duration ^ duration >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FlingInfo(initialVelocity=");
      builder.append(this.initialVelocity);
      builder.append(", distance=");
      builder.append(this.distance);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(')');
      return builder.toString();
   }
}
