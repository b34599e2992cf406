package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * A Firebase app as the installations store reads it (FirebaseApp): its application context and
 * the key its files are named after; a deleted app may not be used.
 */
public final class AppHandle {
    public final Context applicationContext;
    public final String name;
    public final String applicationId;
    public boolean deleted;

    public AppHandle(Context applicationContext, String name, String applicationId) {
        this.applicationContext = applicationContext;
        this.name = name;
        this.applicationId = applicationId;
    }

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** The app's name and id, each base64 (URL-safe, no padding or wrap), joined by "+". */
    public String persistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(applicationId.getBytes(StandardCharsets.UTF_8), flags);
    }
}
