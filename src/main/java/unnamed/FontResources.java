package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX core's font loading (ResourcesCompat.loadFont) as AppCompat's tint array calls it. */
public final class FontResources {
    /** The TypedValue each thread reuses for font lookups. */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private FontResources() {
    }

    public static Typeface getCached(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback,
            boolean wrapCallback, boolean isXmlRequest) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
