/*
 * Wraps the Uri held by a UriSource; equality and hashing depend on the uri alone. URI_FIELD_KEY
 * is 0 written in base 36, which is the string "0".
 */
package unnamed;

import android.net.Uri;

public final class UriHolder {
    public static final String URI_FIELD_KEY;
    public final Uri uri;

    static {
        int i = ClockUtil.value;
        URI_FIELD_KEY = Integer.toString(0, 36);
    }

    public UriHolder(UriSource uriSource) {
        // The source's value must be a Uri, or the cast throws ClassCastException.
        this.uri = (Uri) uriSource.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriHolder)) {
            return false;
        }
        UriHolder uriHolder = (UriHolder) obj;
        if (uri.equals(uriHolder.uri)) {
            int i = ClockUtil.value;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal uris give equal hashes, as the equals contract requires.
        return uri.hashCode() * 31;
    }
}
