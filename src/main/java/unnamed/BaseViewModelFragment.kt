/*
 * Abstract fragment base for a view model type: once the view exists it starts state collection in
 * a coroutine on the lifecycle scope of the owner from c0, and subclasses supply the view model.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseViewModelFragment<VM : BaseViewModel> : BaseFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val owner = c0()
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(owner)) { LifecycleCollector(this@BaseViewModelFragment, 1).collectState(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        O0(true)
        return null
    }

    abstract fun createViewModel(): VM?
}
