package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.compose

/**
 * AndroidView under the short name that the app's Compose screens call: `a.b(factory, modifier,
 * update, composer, changed)` shows the view that the factory makes from the context.
 */
object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int) {
        val make = factory as Function1<Context, View>
        val apply = update as Function1<View, Unit>?
        composer.compose {
            AndroidView(make, modifier ?: Modifier, apply ?: {})
        }
    }
}
