/*
 * Immutable value holding a source position (line, offset, length, file name and a package hash),
 * with equality and hashing over all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SourceLocation {

   // Fields
   public final int lineNumber;
   public final int length;
   public final int offset;
   public final String sourceFile;
   public final int packageHash;

   // Constructors
   public SourceLocation(int lineNumber, int offset, int length, int packageHash, String sourceFile) {
      super();
      this.lineNumber = lineNumber;
      this.offset = offset;
      this.length = length;
      this.sourceFile = sourceFile;
      this.packageHash = packageHash;

   }

   // Methods
   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      else if (!(other instanceof SourceLocation))
         return false;
      else {
         var otherValue = (SourceLocation) other;
         // Fields are compared one by one; sourceFile goes through Intrinsics.areEqual, so two
         // null file names count as equal.
         if (lineNumber != otherValue.lineNumber)
            return false;
         else if (offset != otherValue.offset)
            return false;
         else if (length != otherValue.length)
            return false;
         else if (!Intrinsics.areEqual(sourceFile, otherValue.sourceFile))
            return false;
         else
            return packageHash == otherValue.packageHash;

      }
   }

   @Override
   public final int hashCode() {
      int result = ((lineNumber * 0x1f + offset) * 0x1f + length) * 0x1f;
      var sourceFile = this.sourceFile;
      return (result
         + (sourceFile == null ? 0 : sourceFile.hashCode())) * 0x1f
         + packageHash;
   }

   @Override
   public final String toString() {
      return BundleUtil.appendAndBuild(new StringBuilder("SourceLocation(lineNumber=").append(lineNumber)
         .append(", offset=").append(offset).append(", length=").append(length)
         .append(", sourceFile=").append(sourceFile).append(", packageHash="), packageHash, ')');
   }
}
