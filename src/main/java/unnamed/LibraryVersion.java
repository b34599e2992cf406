/*
 * Immutable pairing of a library name with its version string, compared, hashed and printed by
 * both fields. The version must be non-null, while the name is stored as given.
 */
package unnamed;

public final class LibraryVersion {

   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      if (version != null) {
         this.version = version;
      } else {
         ThrowHelpers.throwNullParameter("Null version");
         // The helper is expected to throw; throw null makes this branch end abruptly for the
         // compiler, so the final version field counts as definitely assigned.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o != this) {
         if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion)o;
            if (this.libraryName.equals(other.libraryName) && this.version.equals(other.version)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.libraryName.hashCode();
      // Mixes the name hash with xor and multiplication by 1000003 before xoring in the version
      // hash, so objects equal under equals share a hash.
      return (hash ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      String name = this.libraryName;
      String ver = this.version;
      StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
      builder.append(name);
      builder.append(", version=");
      return BundleUtil.appendClose(builder, ver, "}");
   }
}
