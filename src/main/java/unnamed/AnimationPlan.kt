package unnamed

import androidx.compose.animation.core.AnimationSpec

/** How a Float value animates to its target (Compose's AnimationSpec). */
typealias AnimationPlan = AnimationSpec<Float>
