package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The scope of a view model or a lifecycle owner, under the other names that the files call. */
object LifecycleScopes2 {
    @JvmStatic
    fun scopeOf(owner: Any): CoroutineScope = CoroutineScopes.scopeOf(owner)

    @JvmStatic
    fun scope(owner: Any): CoroutineScope = CoroutineScopes.scopeOf(owner)

    @JvmStatic
    fun scopeFor(owner: Any): CoroutineScope = CoroutineScopes.scopeOf(owner)

    @JvmStatic
    fun getScope(owner: Any): CoroutineScope = CoroutineScopes.scopeOf(owner)

    @JvmStatic
    fun lifecycleScope(owner: Any): CoroutineScope = CoroutineScopes.scopeOf(owner)

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
