/*
 * The constructor reads a Variant element's attributes into a constraint id and four dp bounds,
 * and matches then tests a size against those bounds; any bound the XML leaves out stays NaN, and
 * matches skips it.
 */
package unnamed

import android.content.Context
import android.util.Xml
import androidx.constraintlayout.widget.R
import org.xmlpull.v1.XmlPullParser

/**
 * A Variant of a StateSet State: the constraint set to use when the size (in dp) is within the
 * variant's region; a bound that is not given (NaN) does not limit.
 */
class LayoutVariant(context: Context, parser: XmlPullParser) {
    @JvmField
    var constraintId: Int = -1

    @JvmField
    var minWidth: Float = Float.NaN

    @JvmField
    var maxWidth: Float = Float.NaN

    @JvmField
    var minHeight: Float = Float.NaN

    @JvmField
    var maxHeight: Float = Float.NaN

    init {
        val a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant)
        // getDimension returns pixels, so each bound is divided by density to get dp: a 600dp
        // bound on a density-2.0 screen reads as 1200px and is kept as 600.
        val density = context.resources.displayMetrics.density
        for (i in 0 until a.indexCount) {
            val attr = a.getIndex(i)
            when (attr) {
                R.styleable.Variant_constraints -> constraintId = a.getResourceId(attr, constraintId)
                R.styleable.Variant_region_widthMoreThan -> minWidth = a.getDimension(attr, minWidth) / density
                R.styleable.Variant_region_widthLessThan -> maxWidth = a.getDimension(attr, maxWidth) / density
                R.styleable.Variant_region_heightMoreThan -> minHeight = a.getDimension(attr, minHeight) / density
                R.styleable.Variant_region_heightLessThan -> maxHeight = a.getDimension(attr, maxHeight) / density
            }
        }
        a.recycle()
    }

    /**
     * The bounds are inclusive, so a width equal to minWidth or maxWidth still matches; the first
     * bound that fails returns false.
     */
    fun matches(widthDp: Float, heightDp: Float): Boolean {
        if (!minWidth.isNaN() && widthDp < minWidth) return false
        if (!minHeight.isNaN() && heightDp < minHeight) return false
        if (!maxWidth.isNaN() && widthDp > maxWidth) return false
        if (!maxHeight.isNaN() && heightDp > maxHeight) return false
        return true
    }
}
