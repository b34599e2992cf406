/*
 * Holds the name and value of an XML attribute as an immutable pair. Equality, hashing and the
 * string form all use both fields.
 */
package unnamed;

public final class XmlAttribute {
   public final String name;
   public final String value;

   public XmlAttribute(String name, String value) {
      this.name = name;
      this.value = value;
      String part = CollectionUtils.last(StringUtils.split(name, new String[]{":"}, 0, 6));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof XmlAttribute) {
            XmlAttribute attribute = (XmlAttribute)other;
            // Both fields must be non-null here. Names are compared exactly, so a prefixed name
            // and an unprefixed name count as different.
            if (this.name.equals(attribute.name) && this.value.equals(attribute.value)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Computes hash(name) * 31 + hash(value), which stays consistent with equals over the same
      // two fields.
      return this.value.hashCode() + this.name.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("XmlAttribute(name=");
      builder.append(this.name);
      builder.append(", value=");
      return PathUtils.closeWith(builder, this.value, ')');
   }
}
