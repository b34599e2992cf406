/*
 * Base fragment that, once its view exists, creates the view model and collects its state flow for
 * as long as the view lifecycle lasts, passing each value to an EventCollector.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

abstract class ViewModelFragment<VM : BaseViewModel> : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A new view model is requested each time a view is created, unless the subclass
            // returns a cached one.
            val vm = createViewModel()
            vm.state.collect(EventCollector(1, this@ViewModelFragment))
        }
    }

    abstract fun createViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return null
    }
}
