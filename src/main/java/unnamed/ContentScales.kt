package unnamed

import androidx.compose.ui.layout.ContentScale

/** How an image fills its bounds. */
object ContentScales {
    @JvmField val CROP: ContentScale = ContentScale.Crop
    @JvmField val FIT: ContentScale = ContentScale.Fit
}
