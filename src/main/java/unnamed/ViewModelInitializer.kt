package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

/**
 * The lazy initializer of a fragment's Koin view model (the compiled form of `by viewModel()`):
 * the owner producer gives the ViewModelStoreOwner, the kind the view model's class (4: the email
 * login form's EpisodeCommentViewModel).
 */
@OptIn(KoinInternalApi::class)
class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: Function0<*>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val owner = ownerProducer() as ViewModelStoreOwner
        val type = when (kind) {
            4 -> EpisodeCommentViewModel::class
            else -> throw IllegalArgumentException("no view model of kind $kind")
        }
        return resolveViewModel(
            type, owner.viewModelStore, null, fragment.defaultViewModelCreationExtras, null,
            fragment.getKoinScope(), null
        )
    }
}
