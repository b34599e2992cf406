package unnamed

import android.view.ViewGroup

/** The percent settings of a percent layout's child; a negative value means the setting is absent. */
class PercentInfo {
    @JvmField var widthPercent = -1.0f
    @JvmField var heightPercent = -1.0f
    @JvmField var leftMarginPercent = -1.0f
    @JvmField var topMarginPercent = -1.0f
    @JvmField var rightMarginPercent = -1.0f
    @JvmField var bottomMarginPercent = -1.0f
    @JvmField var startMarginPercent = -1.0f
    @JvmField var endMarginPercent = -1.0f
    @JvmField var aspectRatio = 0.0f
    @JvmField val preservedParams = PreservedParams()

    /** Saves the declared width and height, then sets them from the percents and the aspect ratio. */
    fun fillLayoutParams(params: ViewGroup.LayoutParams, widthHint: Int, heightHint: Int) {
        preservedParams.width = params.width
        preservedParams.height = params.height
        val widthNotSet = (preservedParams.widthFromAspectRatio || preservedParams.width == 0) && widthPercent < 0
        val heightNotSet = (preservedParams.heightFromAspectRatio || preservedParams.height == 0) && heightPercent < 0
        if (widthPercent >= 0) params.width = Math.round(widthHint * widthPercent)
        if (heightPercent >= 0) params.height = Math.round(heightHint * heightPercent)
        if (aspectRatio >= 0) {
            if (widthNotSet) {
                params.width = Math.round(params.height * aspectRatio)
                preservedParams.widthFromAspectRatio = true
            }
            if (heightNotSet) {
                params.height = Math.round(params.width / aspectRatio)
                preservedParams.heightFromAspectRatio = true
            }
        }
    }
}
