/*
 * Hands out one lazily created, process-wide instance through getInstance; its resource manager
 * loads a drawable by resource id by delegating to AppCompat's drawable manager for the given
 * context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

/** AppCompat's drawable manager: one shared instance whose resource manager loads tinted drawables. */
public final class DrawableCache {
    private static DrawableCache instance;
    public final Manager resourceManager = new Manager();

    /**
     * Synchronized so that concurrent first calls all get the same instance.
     */
    public static synchronized DrawableCache getInstance() {
        if (instance == null) {
            instance = new DrawableCache();
        }
        return instance;
    }

    /** AppCompat's ResourceManagerInternal. */
    public static final class Manager {
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatDrawableManager.get().getDrawable(context, resId);
        }
    }
}
