package unnamed

import android.content.Context
import android.util.Xml
import androidx.constraintlayout.widget.R
import org.xmlpull.v1.XmlPullParser

/**
 * A State of a ConstraintLayout StateSet (its own class is package-private): its id, the
 * constraint set or layout it shows, and the size variants that may replace it.
 */
class LayoutState(context: Context, parser: XmlPullParser) {
    @JvmField
    var id: Int = -1

    @JvmField
    var constraintId: Int = -1

    @JvmField
    val variants = ArrayList<LayoutVariant>()

    init {
        val a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State)
        for (i in 0 until a.indexCount) {
            val attr = a.getIndex(i)
            if (attr == R.styleable.State_android_id) {
                id = a.getResourceId(attr, id)
            } else if (attr == R.styleable.State_constraints) {
                constraintId = a.getResourceId(attr, constraintId)
            }
        }
        a.recycle()
    }
}
