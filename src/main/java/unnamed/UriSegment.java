/*
 * Immutable holder of a URI with a long offset and an int length.
 */
package unnamed;

import android.net.Uri;

public final class UriSegment {
    public final int length;
    public final long offset;
    public final Uri uri;

    public UriSegment(Uri uri, long j, int i) {
        this.uri = uri;
        this.offset = j;
        this.length = i;
    }
}
