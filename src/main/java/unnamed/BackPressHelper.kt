/*
 * Registers onBack as an enabled back-press callback tied to owner's lifecycle, so the dispatcher
 * only routes presses to it while owner is started and drops it once owner is destroyed.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/** AndroidX's OnBackPressedDispatcher.addCallback(owner) { ... } in its compiled form. */
object BackPressHelper {
    @JvmStatic
    fun addCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner, onBack: Function1<OnBackPressedCallback, *>) =
        dispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // onBack receives the callback itself, so it can disable or remove it.
                onBack.invoke(this)
            }
        })
}
