/*
 * Exposes a clip's flags, clip data and source, and converts all of them into a platform
 * ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContentPayload {
    int getFlags2();
    ClipData getClip2();
    int getSource();
    ContentInfo toContentInfo();
}
