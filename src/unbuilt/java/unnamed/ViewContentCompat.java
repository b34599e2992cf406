/*
 * Static helpers that read the MIME types a view accepts and pass a content payload through the
 * view's receive-content handling.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
  public static String[] getMimeTypes(View view) {
    return view.getReceiveContentMimeTypes();
  }

  public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
    ContentInfo contentInfo = payload.impl.toContentInfo();
    Objects.requireNonNull(contentInfo);
    ContentInfo result = view.performReceiveContent(contentInfo);
    // A null result means the view consumed everything. The same object means nothing changed, so
    // the original payload is returned. Otherwise the remainder is wrapped in a new payload.
    if (result == null) {
      return null;
    }
    if (result == contentInfo) {
      return payload;
    }
    return new ContentPayload(new PlatformContentPayload(result));
  }
}
