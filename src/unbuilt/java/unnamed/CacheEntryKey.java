/*
 * Cache key built from a context, a density, a drawing offset and layout options. equals requires
 * the exact class and compares the offset with ColorBlack.matches and the other fields with
 * equalsOrBothNull.
 */
package unnamed;

import android.content.Context;

public final class CacheEntryKey {
    public final Context context;
    public final Density density;
    public final long drawingOffset;
    public final LayoutModifier options;

    public CacheEntryKey(Context context, Density density, long j, LayoutModifier layoutModifier) {
        this.context = context;
        this.density = density;
        this.drawingOffset = j;
        this.options = layoutModifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class objClass = obj != null ? obj.getClass() : null;
        if (!CacheEntryKey.class.equals(objClass)) {
            return false;
        }
        CacheEntryKey other = (CacheEntryKey) obj;
        if (!Checks.equalsOrBothNull(this.context, other.context) || !Checks.equalsOrBothNull(this.density, other.density) || !ColorBlack.matches(this.drawingOffset, other.drawingOffset) || !Checks.equalsOrBothNull(this.options, other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorUnspecified = ColorBlack.UNSPECIFIED;
        // Folds the four hashes with multiplier 31; unlike equals, this dereferences context,
        // density and options directly, so a null in any of them throws here.
        return (((((this.context.hashCode() * 31) + this.density.hashCode()) * 31) + LongHashing.hash(this.drawingOffset)) * 31) + this.options.hashCode();
    }
}
