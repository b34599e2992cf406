/*
 * Builds a two-tab home screen whose tabs and swipeable pages stay in step. onCreateView inflates
 * the binding and turns on the options menu. onViewCreated then adds two custom tab views, the
 * second with a visible badge, and fixes the tab layout to equal-width tabs. It attaches a pager
 * adapter that builds the two page fragments from their holder containers. Tab taps go to
 * HomeTabSelectedListener, and page swipes move the tab indicator. A boolean extra on the
 * launching intent can select the second tab on open.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import ist.giloo.android.R

class HomeTabsFragment : BaseViewModelFragment<PlaybackState>() {

    /**
     * Set in onCreateView, so reading it before that view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeTabsBinding

    val firstTabHolder by lazy { FirstTabHolderContainer(childFragmentManager) }
    val secondTabHolder by lazy { SecondTabHolderContainer(childFragmentManager) }
    /**
     * First read in onViewCreated, which creates firstTabHolder and then secondTabHolder, all on
     * the child fragment manager.
     */
    private val pagerAdapter by lazy { HomePagerAdapter(childFragmentManager, firstTabHolder.getFragment(), secondTabHolder.getFragment()) }

    /**
     * Supplies no view model.
     */
    override fun createViewModel(): PlaybackState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = FragmentHomeTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tabLayout.newTab().apply {
            customView = TabCustomViewBinding.inflate(LayoutInflater.from(binding.tabLayout.context)).apply {
                title.text = getString(R.string.title_discovery)
            }.root
        }.also {
            // Added first, so this tab is index 0.
            binding.tabLayout.addTab(it)
        }

        binding.tabLayout.newTab().apply {
            customView = TabCustomViewBinding.inflate(LayoutInflater.from(binding.tabLayout.context)).apply {
                title.text = getString(R.string.title_typhoon)
                badge.visibility = View.VISIBLE
            }.root
        }.also {
            // Added second, so this tab is index 1, the index selected below.
            binding.tabLayout.addTab(it)
        }

        // Set up the tab layout
        binding.tabLayout.apply {
            tabGravity = TabLayout.GRAVITY_FILL
            tabMode = TabLayout.MODE_FIXED
            addOnTabSelectedListener(HomeTabSelectedListener(this, this@HomeTabsFragment))
        }

        // Set up the ViewPager
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Moves the tab selection to match each page the user swipes to.
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        }

        // Open the second tab when the launching intent asks for it
        if (activity?.intent?.getBooleanExtra("tabHotNote", false) == true) {
            // Selects index 1, which notifies the selected listeners added above.
            binding.tabLayout.getTabAt(1)?.select()
        }
    }
}
