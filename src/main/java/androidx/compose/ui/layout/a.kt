package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** onSizeChanged under the short name that the app's Compose screens call (`a.d`). */
object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onSize: Function1<*, *>): Modifier =
        modifier.onSizeChanged { (onSize as Function1<Any, Any?>).invoke(it) }
}
