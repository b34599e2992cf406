/*
 * Maps a Uri path of the form /<root name>/<relative path> to a File under the directory
 * registered for that root name. It returns null for an unknown root or a path that cannot be
 * canonicalised.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileRootResolver {

   // Fields
   public final HashMap rootsByName = new HashMap<>();
   public final String authority;

   // Constructors
   public FileRootResolver(String authority) {
      super();
      this.authority = authority;

   }

   // Methods
   public final File resolveFile(Uri u) {
      final var fullName = u.getEncodedPath();
      // The path must contain a second slash; for "/images/a%20b.png" the root name is "images"
      // and the decoded rest is "a b.png".
      final var firstSlash = fullName.indexOf('/', 1);
      final var st = Uri.decode(fullName.substring(1, firstSlash));
      final var nEq = Uri.decode(fullName.substring(firstSlash + 1));
      var fileRoot = (File) rootsByName.get(st);
      if (fileRoot == null) {
         Logger2.logError(UrlUtil.withPrefix(u, "Unable to find configured root for "));
         return null;
      }
      var file2 = new File(fileRoot, nEq);

      try {
         // Canonicalising resolves ".." segments and links before the containment check, so the
         // check sees where the file really is.
         file2 = file2.getCanonicalFile();
      } catch (IOException ignore) {
         Logger4.warn("Failed to resolve canonical path for ", file2);
         return null;
      }
      final var path = file2.getPath();
      final var rootPath = fileRoot.getPath();
      final var isInterestingPath = FileProvider.a(path);
      final var isInterestingRoot = FileProvider.a(rootPath);

      if (!isInterestingPath.equals(isInterestingRoot)) {
         // Appending "/" lets through only the root itself or entries below it, not a sibling
         // whose name merely starts with the root's name.
         if (!isInterestingPath.startsWith(isInterestingRoot.concat("/"))) {
            throw new SecurityException("Resolved path jumped beyond configured root");
         }
      }
      return file2;
   }
}
