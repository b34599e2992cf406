package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseViewModelFragment<VM : BaseViewModel> : BaseFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val owner = c0()
        // Collection is tied to the lifecycle scope, so it stops when that lifecycle ends.
        CoroutineLaunch.launch(LifecycleScopes.lifecycleScope(owner), null, LifecycleCollector(this, null, 1), 3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        O0(true)
        // Returning null leaves this fragment without a view of its own.
        return null
    }

    abstract fun createViewModel(): BaseViewModel
}
