/*
 * Immutable bottom-bar state with a position, an optional avatar URL and a notification count.
 * Equality, hashing and toString all cover these three fields in the same order: position, then
 * avatar, then count.
 */
package unnamed;

public final class Update extends BottomBarState {
   public final int notificationCount;
   public final int position;
   public final String avatarUrl;

   /**
    * The parameter order (avatarUrl, position, notificationCount) differs from the field order
    * used elsewhere, so callers must pass the URL first.
    */
   public Update(String avatarUrl, int position, int notificationCount) {
      this.position = position;
      this.avatarUrl = avatarUrl;
      this.notificationCount = notificationCount;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof Update)) {
         return false;
      } else {
         Update other = (Update)o;
         if(this.position != other.position) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
         } else {
            return this.notificationCount == other.notificationCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      int position = this.position;
      String avatarUrl = this.avatarUrl;
      int avatarHash = 0;
      // A null avatar counts as 0, so position 2, avatar null and count 5 hash to (62 + 0) * 31 +
      // 5 = 1927.
      int result = position * 31;
      if(avatarUrl != null) {
         avatarHash = avatarUrl.hashCode();
      }

      return (result + avatarHash) * 31 + this.notificationCount;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Update(position=");
      builder.append(this.position);
      builder.append(", avatarUrl=");
      builder.append(this.avatarUrl);
      builder.append(", notificationCount=");
      // Appends the count, then the closing parenthesis, and returns the finished string.
      return StringBuilders.appendAndBuild(this.notificationCount, ")", builder);
   }
}
