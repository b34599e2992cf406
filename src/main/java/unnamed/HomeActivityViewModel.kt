package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * HomeActivity's second view model: [signals] fires when the selected home tab is tapped again
 * (HomeEventCollector, mode 2, through SuspendBlock case 12); HomeFragment reloads its feed on it.
 */
class HomeActivityViewModel : ViewModel(), SignalEmitter {
    override val signals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
