@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A coroutine scope bound to the composition, and an effect launched again when its key changes. */
object Effects {
    /** rememberCoroutineScope's scope, which its caller remembers itself (the scope is cancelled when forgotten). */
    @JvmStatic fun coroutineScope(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launched(composer: Composer, block: Any, key: Any?) {
        val effect = block as Function2<CoroutineScope, Continuation<Unit>, Any?>
        composer.compose {
            LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> effect.invoke(this, continuation as Continuation<Unit>) } }
        }
    }
}
