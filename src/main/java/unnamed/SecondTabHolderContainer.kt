package unnamed

import androidx.fragment.app.FragmentManager

/** The home tab's second page, the notes: the one the child fragment manager already holds, or a new one. */
class SecondTabHolderContainer(private val fragmentManager: FragmentManager) {
    val value: NoteListFragment by lazy {
        fragmentManager.fragments.filterIsInstance<NoteListFragment>().firstOrNull() ?: NoteListFragment()
    }

    fun getFragment(): NoteListFragment = value
}
