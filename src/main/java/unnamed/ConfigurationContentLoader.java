package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/** Reads a configuration (key and value rows) from a content provider at its URI. */
public final class ConfigurationContentLoader {
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver contentResolver;
    public final Uri uri;

    public ConfigurationContentLoader(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }
}
