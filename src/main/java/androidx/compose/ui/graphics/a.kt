package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** graphicsLayer under the short name that the app's Compose screens call (`a.b` sets alpha). */
object a {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, clip: Boolean,
          defaults: Int): Modifier = modifier.graphicsLayer(alpha = alpha)
}
