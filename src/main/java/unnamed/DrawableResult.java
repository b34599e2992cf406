/*
 * Pairs a bitmap drawable with a flag that tells whether it came from a cache, as a value type
 * whose equality and hash use both fields.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableResult {
    public final BitmapDrawable drawable;
    public final boolean fromCache;

    public DrawableResult(BitmapDrawable drawable, boolean fromCache) {
        this.drawable = drawable;
        this.fromCache = fromCache;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableResult)) {
            return false;
        }
        DrawableResult that = (DrawableResult) other;
        // Equal only when the drawables are equal and the cache flags match.
        if (!this.drawable.equals(that.drawable) || this.fromCache != that.fromCache) {
            z = false;
        }
        return z;
    }
    @Override
    public final int hashCode() {
        boolean z = this.fromCache;
        // Uses 1231 for true and 1237 for false, the same constants as Boolean.hashCode, and adds
        // them to the drawable's hash times 31.
        return this.drawable.hashCode() * 31 + (z ? 1231 : 1237);
    }
}
