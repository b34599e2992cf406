package unnamed

import androidx.fragment.app.Fragment

/** The store owner of a fragment's view model, by kind: 8, the fragment's activity (the login pages share their view model). */
class FragmentOwnerProducer(private val kind: Int, private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> fragment.requireActivity()
        else -> fragment
    }
}
