package unnamed

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel

/** A dialog fragment that works through a view model, which the subclass provides. */
abstract class BaseDialogFragment<VM : ViewModel> : DialogFragment() {
    abstract fun provideViewModel(): VM
}
