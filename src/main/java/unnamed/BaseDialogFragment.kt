package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

/** A dialog fragment that works through a view model, which the subclass provides. */
abstract class BaseDialogFragment<VM : ViewModel> : DialogFragment() {
    abstract fun provideViewModel(): VM

    /** The activity the dialog is in, or null (Fragment.getActivity under the compiled name its collectors call). */
    fun K(): FragmentActivity? = activity

    /** A string resource (Fragment.getString under the compiled name its collectors call). */
    fun a0(resId: Int): String = getString(resId)
}
