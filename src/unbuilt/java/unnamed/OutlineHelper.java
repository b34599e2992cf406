/*
 * Sets an Outline's path when the source wraps an android.graphics.Path, and reports a failure
 * through Logs.fail for any other source.
 */
package unnamed;

import android.graphics.Outline;

public final class OutlineHelper {
    public static final OutlineHelper INSTANCE = new OutlineHelper();

    public final void setOutlinePath(Outline outline, PathSource path) {
        if (path instanceof PlatformPath) {
            outline.setPath(((PlatformPath) path).path);
        } else {
            Logs.fail("Unable to obtain android.graphics.Path");
        }
    }
}
