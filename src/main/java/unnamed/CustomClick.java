/*
 * Value type pairing a click URL, which is required, with an optional id, giving value equality,
 * hashing and a readable string over both fields.
 */
package unnamed;

public final class CustomClick {
   public final String id;
   public final String url;

   public CustomClick(String id, String url) {
      // Rejects a null url with a NullPointerException before any field is set; id may be null.
      url.getClass();
      this.id = id;
      this.url = url;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof CustomClick)) {
         return false;
      } else {
         CustomClick other = (CustomClick)o;
         if(!CurrentUserKt.equalsOrBothNull(this.id, other.id)) {
            return false;
         } else {
            return CurrentUserKt.equalsOrBothNull(this.url, other.url);
         }
      }
   }

   @Override
   public final int hashCode() {
      String id = this.id;
      int idHash;
      if(id == null) {
         idHash = 0;
      } else {
         idHash = id.hashCode();
      }

      return idHash * 31 + this.url.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CustomClick(id=");
      builder.append(this.id);
      builder.append(", url=");
      return StringFormatter.appendStringCharAndBuild(builder, this.url, ')');
   }
}
