package unnamed

import android.content.res.Resources

/** Where [Dimens] reads its scale factor: DEFAULT is the display's density, in pixels per dp. */
enum class ScaleSource : Function0<Float> {
    DEFAULT;

    override fun invoke(): Float = Resources.getSystem().displayMetrics.density
}
