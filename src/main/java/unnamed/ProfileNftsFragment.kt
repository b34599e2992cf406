/*
 * Shows one user's NFTs as a paged list on a page of the profile ViewPager. It fetches pages of 6
 * items through ProfileNftsPresenter and opens a detail screen when an item is tapped.
 * onCreateView binds the views. onViewCreated takes the user from the parent
 * ProfileContentFragment and sets up the list. onResume, when page 6 is current, starts the first
 * load and attaches an end-of-scroll listener to the parent's scroll view. Every request goes
 * through loadNextPage, which derives the page number from how many items nfts holds and sets
 * loading so the scroll listener does not send a second request.
 */
package unnamed

import ist.giloo.android.R

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ist.giloo.android.data.model.response.GetProfileByUsernameResponse
import ist.giloo.android.data.model.response.NFTsDetailResponse
import ist.giloo.android.ui.nfts.NTFsDetailActivity
import ist.giloo.android.util.WrapContentHeightViewPager

class ProfileNftsFragment : MvpFragment<ProfileNftsPresenter>(), ProfileNftsView, OnNftClickListener {

    lateinit var binding: ProfileNftsBinding
    var user: GetProfileByUsernameResponse.User? = null
    var loading = false
    /**
     * Both this and viewPager cast parentFragment, so the fragment must be hosted by a
     * ProfileContentFragment; any other parent throws ClassCastException on first access.
     */
    private val scrollView: NestedScrollView by lazy { (parentFragment as ProfileContentFragment).scrollView }
    private val gridView: RecyclerView by lazy { binding.recyclerView }
    private val viewPager: WrapContentHeightViewPager by lazy { (parentFragment as ProfileContentFragment).viewPager }
    private val adapter: NftAdapter by lazy { NftAdapter(nfts, this) }

    /**
     * Backing list handed to the adapter; its size drives the page number in loadNextPage.
     */
    val nfts = mutableListOf<NFTsDetailResponse>()

    var pageCursor = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_nfts
    }

    override fun createPresenter(): ProfileNftsPresenter {
        return ProfileNftsPresenter(this)
    }

    override fun onViewCreated(view: View?) {
        if (view == null) return

        // The 6 must match the page index checked in onResume and the page size used in loadNextPage.
        viewPager.registerPageView(view, 6)

        val profileContentFragment = parentFragment as ProfileContentFragment
        user = profileContentFragment.user

        val nftRecyclerView = binding.recyclerView

        // At 600dp or wider the list becomes a two-column grid with 16dp spacing; narrower screens
        // set no layout manager here and only get 10dp spacing.
        val isTablet = nftRecyclerView.resources.configuration.screenWidthDp >= 600

        if (isTablet) {
            nftRecyclerView.layoutManager = GridLayoutManager(nftRecyclerView.context, 2)
            val margin = DensityUtil.dpToPx(16f)
            val itemDecoration = SpaceItemDecoration(margin, 0, true)
            nftRecyclerView.addItemDecoration(itemDecoration)
        } else {
            val horizontalMargin = DensityUtil.dpToPx(10f)
            val itemDecoration = SpaceItemDecoration(horizontalMargin)
            nftRecyclerView.addItemDecoration(itemDecoration)
        }

        nftRecyclerView.adapter = adapter

    }

    fun loadNextPage(isRefreshing: Boolean) {
        loading = true
        // Integer division turns the item count into the next page: 12 items give 12/6 + 1 = 3,
        // and 7 items give 7/6 + 1 = 2.
        val page = (nfts.size / 6) + 1

        val username = user?.username ?: return

        (presenter as ProfileNftsPresenter).showNftList(username, page = page, limit = 6, isRefreshing = isRefreshing)
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views are looked up one at a time and missingId follows the current one, so the
        // exception names the first ID that was not found.
        var rootView: View = inflater.inflate(R.layout.fragment_profile_nfts, container, false)
        val rootView1 = rootView
        var missingId = R.id.layout_content
        val linearLayout = rootView1.findViewById<LinearLayout>(R.id.layout_content)
        if (linearLayout != null) {
            missingId = R.id.progress_bar
            val frameLayout = rootView1.findViewById<ProgressBar>(R.id.progress_bar)
            if (frameLayout != null) {
                missingId = R.id.recycler_view
                val recyclerView = rootView1.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    this.binding = ProfileNftsBinding(rootView1 as ConstraintLayout, linearLayout, frameLayout, recyclerView)
                    this.O0(true)
                    val binding2 = this.binding
                    return binding2.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }

    override fun onNftClick(nft: NFTsDetailResponse) {
        // The detail activity receives the NFT's infoId under the extra key keyInfoId.
        val intent = Intent(Q(), NTFsDetailActivity::class.java)
        intent.putExtra("keyInfoId", nft.infoId)
        startActivity(intent, null)
    }

    override fun onResume() {
        super.onResume()
        // Only the page at index 6 acts here; on any other current page onResume loads nothing and
        // attaches no listener.
        val isForegroundFragment =
            viewPager.currentItem == 6

        if (isForegroundFragment) {
            if (nfts.isEmpty()) {
                // isRefreshing is true only for this first load when nfts is empty;
                // scroll-triggered loads pass false.
                loadNextPage(true)
            }

            // Loads the next page once the content is scrolled to its end.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                val content = v.getChildAt(v.childCount - 1)
                // Fires at the bottom: with content 3000px tall and a 1000px viewport, a scrollY
                // of 2000 or more requests the next page, unless loading is still true.
                if (!loading && content != null && scrollY >= content.measuredHeight - v.measuredHeight) {
                    loadNextPage(false)
                }
            })
        }
    }
}
