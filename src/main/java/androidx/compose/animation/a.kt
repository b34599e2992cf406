package androidx.compose.animation

import androidx.compose.ui.Modifier

/**
 * Animation modifiers under the short name that the app's Compose screens call (`a.a` a size
 * that animates its changes); they hand on to Compose animation.
 */
object a {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
