/*
 * Tells whether a throwable is a MediaDrmResetException; null gives false.
 */
package unnamed;

import android.media.MediaDrmResetException;

public abstract class MediaDrmUtil {
    public static boolean isMediaDrmReset(Throwable th) {
        return th instanceof MediaDrmResetException;
    }
}
