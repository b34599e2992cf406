package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The lazy initializer of a fragment's AndroidX view model: the owner producer gives the store,
 * the kind the view model's class (8: the login pages' LoginViewModel).
 */
class ViewModelProducer(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val owner = ownerProducer() as ViewModelStoreOwner
        return when (kind) {
            8 -> ViewModelProvider(owner)[LoginViewModel::class.java]
            else -> throw IllegalArgumentException("no view model of kind $kind for $fragment")
        }
    }
}
