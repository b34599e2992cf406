/*
 * Holds an interaction id and a version as a value pair. Equality, hashing and the string form all
 * use both fields, and both fields must be non-null, or equals and hashCode throw.
 */
package unnamed;

public final class CreativeStudio {
   public String interactionId;
   public String version;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CreativeStudio) {
            CreativeStudio studio = (CreativeStudio)other;
            if (this.interactionId.equals(studio.interactionId) && this.version.equals(studio.version)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Computes hash(interactionId) * 31 + hash(version), so two instances that are equal under
      // equals always hash alike.
      return this.version.hashCode() + this.interactionId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CreativeStudio(interactionId=");
      builder.append(this.interactionId);
      builder.append(", version=");
      return PathUtils.closeWith(builder, this.version, ')');
   }
}
