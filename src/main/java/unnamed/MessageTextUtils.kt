package unnamed

import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue

/** Text measuring for the short result messages. */
object MessageTextUtils {
    /** The width in pixels of text drawn at textSizeSp. */
    @JvmStatic
    fun measureTextWidth(text: String, textSizeSp: Float): Int {
        val paint = Paint()
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, Resources.getSystem().displayMetrics)
        return paint.measureText(text).toInt()
    }
}
