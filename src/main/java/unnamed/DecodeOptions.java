/*
 * Carries the settings one image decode runs with: target size, scale, bitmap config and format
 * flags, the disk cache key, request headers and parameters, and the memory, disk and network
 * cache policies as ints. Every field is final and set once by the constructor. The header and
 * parameter maps are stored as given, not copied, so any later change to them by the caller shows
 * through here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Map;

/**
 * The options that an image is decoded with.
 */
public class DecodeOptions {
    public final Context context;
    public final Bitmap.Config config;
    /**
     * Coil's Size value, the dimensions the decoded image is aimed at.
     */
    public final coil3.size.Size size;
    public final int scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultiplied;
    public final String diskCacheKey;
    public final Map<String, String> headers;
    public final Map<String, Object> parameters;
    /**
     * The three cache policies are plain ints, passed through exactly as the caller gives them.
     */
    public final int memoryCachePolicy;
    public final int diskCachePolicy;
    public final int networkCachePolicy;

    public DecodeOptions(Context context, Bitmap.Config config, coil3.size.Size size, int scale, boolean allowInexactSize,
            boolean allowRgb565, boolean premultiplied, String diskCacheKey, Map<String, String> headers,
            Map<String, Object> parameters, int memoryCachePolicy, int diskCachePolicy, int networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultiplied = premultiplied;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
