package unnamed

import android.view.ViewGroup

/** The declared sizes and margins of a percent layout's child, saved before percent values replace them. */
class PreservedParams : ViewGroup.MarginLayoutParams(0, 0) {
    @JvmField var widthFromAspectRatio = false
    @JvmField var heightFromAspectRatio = false
}
