/*
 * Stores URL redirects in a lazily created, process-wide cache. The key is the source URI's
 * string, and the target URI's bytes are written under redirectKey. TAG is the class's simple
 * name, or "UrlRedirectCache" when that is null, and redirectKey appends "_Redirect", giving for
 * example "RedirectCache_Redirect". A null toUri makes cacheRedirect do nothing. An IOException is
 * logged and dropped, and the stream is always handed to pd8.d, even when it is still null.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public abstract class RedirectCache {
    public static ai2 cache;
    public static final String redirectKey;
    public static final String TAG;

    static {
        String simpleName = dm6.a.b(RedirectCache.class).f();
        if (simpleName == null) {
            simpleName = "UrlRedirectCache";
        }
        TAG = simpleName;
        redirectKey = TAG.concat("_Redirect");
    }

    public static final void cacheRedirect(Uri fromUri, Uri toUri) {
        if (toUri != null) {
            OutputStream outputStream = null;
            try {
                ai2 redirectCache = getCache();
                String key = fromUri.toString();
                outputStream = redirectCache.b(key, redirectKey);
                byte[] bytes = toUri.toString().getBytes(ip0.a);
                outputStream.write(bytes);
            } catch (IOException e) {
                vl3 logger = zh4.c;
                vl3.q(ai4.CACHE, TAG, "IOException when accessing cache: " + e.getMessage());
            } finally {
                pd8.d(outputStream);
            }
        }
    }

    /**
     * The synchronized modifier and the inner block both lock RedirectCache.class, so the first
     * caller creates the cache and later callers reuse it.
     */
    public static final synchronized ai2 getCache() {
        ai2 result;
        synchronized (RedirectCache.class) {
            ai2 current = cache;
            if (current == null) {
                current = new ai2(TAG, new ls6(17));
            }
            cache = current;
            result = current;
        }
        return result;
    }
}
