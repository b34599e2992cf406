package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The lazy initializer of the login pages' AndroidX view model: the owner producer gives the
 * store, the kind the view model (8: LoginViewModel, the one kind there is).
 */
class ViewModelProducer(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?,
    private val kind: Int,
) : () -> LoginViewModel {
    override fun invoke(): LoginViewModel {
        val owner = ownerProducer() as ViewModelStoreOwner
        return when (kind) {
            8 -> ViewModelProvider(owner)[LoginViewModel::class.java]
            else -> throw IllegalArgumentException("no view model of kind $kind for $fragment")
        }
    }
}
