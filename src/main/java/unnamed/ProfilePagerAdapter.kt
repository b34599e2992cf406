package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import ist.giloo.android.R
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse

/**
 * The member profile's tab pages, in the order of ProfileContentFragment's "KeyContentTab"
 * indexes (episodes, notes, topics, episodes, readings, playlists, NFTs); each page gets the
 * profile's arguments and is a child of the profile fragment. ProfileLoadObserver named it
 * TabPagerAdapter and ProfileHeaderHolder: it is this class.
 */
class ProfilePagerAdapter(
    private val context: Context,
    @JvmField var user: GetProfileByUsernameResponse.User?,
    private val arguments: Bundle?
) : FragmentStatePagerAdapter(profileFragmentManager(context), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 7

    override fun getItem(position: Int): Fragment {
        val page: Fragment = when (position) {
            0 -> UserEpisodesFragment()
            1 -> UserNotesFragment()
            2 -> UserPlaylistsFragment2()
            3 -> ContentTabFragment()
            4 -> ReadingListFragment()
            5 -> UserPlaylistsFragment()
            else -> ProfileNftsFragment()
        }
        page.arguments = arguments?.let { Bundle(it) }
        return page
    }

    /** The tab's title: what its page lists (the tab layout takes its titles from here). */
    override fun getPageTitle(position: Int): CharSequence = context.resources.getStringArray(R.array.profile_tabs)[position]

    /** Pages are made again on each change, so they read the profile's current user and sort. */
    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE

    fun refresh() {
        notifyDataSetChanged()
    }

    private companion object {
        /** The child fragment manager of the profile fragment that the context's activity hosts. */
        fun profileFragmentManager(context: Context): FragmentManager {
            val manager = (context as FragmentActivity).supportFragmentManager
            return manager.fragments.firstOrNull { it is ProfileContentFragment }?.childFragmentManager ?: manager
        }
    }
}
