/*
 * Single-method contract that maps a Uri to a Task3.
 */
package unnamed;

import android.net.Uri;

public interface UriResolver {
  Task3 createTask(Uri uri);
}
