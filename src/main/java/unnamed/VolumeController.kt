package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

/** Compose's Animatable under the name the app's files use (a value animated towards a target). */
typealias VolumeController = Animatable<Any?, AnimationVector>
