package unnamed

import androidx.compose.animation.core.AnimationSpec

/** How a fade animates (Compose's AnimationSpec of a Float). */
typealias AnimationCurve = AnimationSpec<Float>
