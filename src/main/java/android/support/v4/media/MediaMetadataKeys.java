package android.support.v4.media;

import androidx.collection.ArrayMap;

/** The metadata keys' value types of MediaMetadataCompat (a package-private table), for builders outside this package. */
public final class MediaMetadataKeys {
    private MediaMetadataKeys() {
    }

    public static ArrayMap<String, Integer> types() {
        return MediaMetadataCompat.METADATA_KEYS_TYPE;
    }
}
