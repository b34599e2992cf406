/*
 * Shows one profile's loved or watched episodes as a paged list on page 3 of the parent profile
 * fragment's view pager. The parent ProfileContentFragment supplies the user, sort option, grid
 * mode, radio buttons and the shared scroll view. When page 3 is current, setupViews resets the
 * list and loads page 1 of whichever radio is checked, and a scroll listener asks for later pages.
 * Each load method builds a paged request and subscribes a ProfileEpisodesObserver that is
 * registered with the presenter. The loading flag is set by a load and cleared by showEpisodes or
 * hideLoading, and it blocks overlapping page requests. binding is assigned in onCreateView, and
 * every other method that touches views depends on it.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton

import ist.giloo.android.R
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.request.GetLovedRequest
import ist.giloo.android.data.model.request.GetWatchedRequest
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse
import ist.giloo.android.data.model.response.v2.GetEpisodesResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.util.WrapContentHeightViewPager

class ContentTabFragment : MvpFragment<ContentTabPresenter>(), ContentTabView, EpisodeClickListener {
    /**
     * True from the moment a page request starts until showEpisodes or hideLoading runs; while it
     * is true, the scroll listener does not start another request.
     */
    private var loading = false
    private lateinit var binding: ScreenBinding
    private val items = mutableListOf<Episode>()
    private var adapter: SearchedVideoAdapter? = null
    /**
     * -1 means no response has arrived yet, so the load methods always send a request; after that,
     * paging continues only while items.size < totalCount.
     */
    private var totalCount = -1
    /**
     * Each of these lazy values casts parentFragment to ProfileContentFragment on first access, so
     * this fragment must be hosted by that type; the value is then kept for the life of this
     * instance.
     */
    private val scrollView by lazy<NestedScrollView> { (parentFragment as ProfileContentFragment).scrollView }
    private val lovedRadio by lazy<RadioButton> { (parentFragment as ProfileContentFragment).lovedRadioButton }
    private val watchedRadio by lazy<RadioButton> { (parentFragment as ProfileContentFragment).watchedRadioButton }
    private val viewPager by lazy<WrapContentHeightViewPager> { (parentFragment as ProfileContentFragment).viewPager }
    /**
     * Read once, this sets both the column count and the page size (12 for a grid, 6 for a list).
     */
    private val gridMode by lazy<Boolean> { (parentFragment as ProfileContentFragment).gridMode }
    private var profileUser: GetProfileByUsernameResponse.User? = null
    private var filter: NotesFilter? = null

    override fun setupViews(view: View?) {

        view ?: return
        // Registers this view as page 3, the same index the currentItem check below tests.
        viewPager.registerPageView(view, 3)
        profileUser = (parentFragment as ProfileContentFragment).user
        filter = (parentFragment as ProfileContentFragment).sortOption
        context?.let {
            // The adapter is created only once and reused on later setupViews calls.
            if (adapter == null) {
                adapter = SearchedVideoAdapter(it, this)
            }
            binding.recyclerView.apply {
                val spacePx = 16f.dpToPx()
                if (gridMode) {
                    // Two columns in grid mode; the other branch uses a vertical, non-reversed
                    // linear list.
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(GridSpacingDecoration(spacePx, 0, false))
                } else {
                    layoutManager = LinearLayoutManager(context, 1, false)
                    addItemDecoration(GridSpacingDecoration(spacePx))
                }
                this.adapter = this@ContentTabFragment.adapter
            }
        }

        // Only the visible page reloads; clearing items and setting totalCount back to -1 makes
        // the next response replace the list and lets the load go through.
        if (viewPager.currentItem == 3) {
            items.clear()
            totalCount = -1
            if (lovedRadio.isChecked) {
                // The own or other wording is chosen by comparing the profile user's id with the
                // logged-in user's id.
                binding.titleView.text = if (profileUser?.id == presenter.dataSource.currentUser()?.id) {
                    binding.titleView.resources.getString(R.string.content_tab_own_loved_title)
                } else {
                    binding.titleView.resources.getString(R.string.content_tab_other_loved_title)
                }
                binding.actionButton.apply {
                    visibility = if (profileUser?.id == presenter.dataSource.currentUser()?.id) {
                        View.VISIBLE
                    } else View.GONE
                    // Code 0 is used for loved and 1 for watched, the same codes passed to
                    // ProfileEpisodesObserver.
                    setOnClickListener(ContentTabClickListener(this@ContentTabFragment, 0))
                }
                loadLovedEpisodes(true)
            } else if (watchedRadio.isChecked) {
                binding.titleView.text = if (profileUser?.id == presenter.dataSource.currentUser()?.id) {
                    binding.titleView.resources.getString(R.string.content_tab_own_watched_title)
                } else {
                    binding.titleView.resources.getString(R.string.content_tab_other_watched_title)
                }
                binding.actionButton.apply {
                    visibility = if (profileUser?.id == presenter.dataSource.currentUser()?.id) {
                        View.VISIBLE
                    } else View.GONE

                    setOnClickListener(ContentTabClickListener(this@ContentTabFragment, 1))
                }
                loadWatchedEpisodes(true)
            }
            // Loads the next page only when scrolling down and the bottom of the content has been
            // reached, and no page is already loading.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (!loading && scrollY > oldScrollY && scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // If both radios were checked, loved would win.
                    if (lovedRadio.isChecked) loadLovedEpisodes() else if (watchedRadio.isChecked) loadWatchedEpisodes()
                }
            })
        }
    }

    fun loadLovedEpisodes(refresh: Boolean = false) {
        // Proceeds on a refresh, before the first response, or while more items remain; for
        // example, with totalCount 20 and 12 items held, a request is sent.
        if (refresh || totalCount == -1 || items.size < totalCount) {
            loading = true
            val pageSize = if (gridMode) 12 else 6
            // The next page is derived from the count already held; for example, 24 items with a
            // page size of 12 gives page 3.
            val page = if (refresh) 1 else items.size / pageSize + 1
            // If the profile user has no username or there is no filter, no request is made.
            this.profileUser?.username?.let {
                this.filter?.let { filter ->
                    val sort = filter.sort
                    // A null column or sort direction is dropped, so the list may hold zero, one
                    // or two entries.
                    val sortParams = listOfNotNull(sort.column, sort.sort)
                    (presenter.view as ContentTabFragment).showLoading()
                    val dataSource = presenter.dataSource
                    val request = GetLovedRequest(it, sortParams)
                    request.setPage(page)
                    request.setLimit(pageSize)
                    // The observer receives the refresh flag and code 0 for loved; registering it
                    // with the presenter's disposables ties the subscription to the presenter.
                    val observer = ProfileEpisodesObserver(presenter, refresh, 0)
                    dataSource.apiService.getLoved(request).observeOn(SchedulerProvider.mainThread()).subscribe(observer)
                    presenter.disposables.add(observer)
                }
            }
        }
    }

    /**
     * Works the same way as loadLovedEpisodes, but for watched episodes with code 1.
     */
    fun loadWatchedEpisodes(refresh: Boolean = false) {
        if (refresh || totalCount == -1 || items.size < totalCount) {
            loading = true
            val pageSize = if (gridMode) 12 else 6
            val page = if (refresh) 1 else items.size / pageSize + 1
            this.profileUser?.username?.let {
                this.filter?.let { filter ->
                    val sort = filter.sort
                    val sortParams = listOfNotNull(sort.column, sort.sort)
                    (presenter.view as ContentTabFragment).showLoading()
                    val dataSource = presenter.dataSource
                    // GetWatchedRequest takes the sort list first and the username second, the
                    // reverse of GetLovedRequest.
                    val request = GetWatchedRequest(sortParams, it)
                    request.setPage(page)
                    request.setLimit(pageSize)
                    val observer = ProfileEpisodesObserver(presenter, refresh, 1)
                    dataSource.apiService.getWatched(request).observeOn(SchedulerProvider.mainThread()).subscribe(observer)
                    presenter.disposables.add(observer)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_content_tab

    override fun createPresenter(): BasePresenter = ContentTabPresenter(this)

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // Clearing the flag here as well means that a request which ends through hideLoading still
        // lets scrolling load the next page.
        loading = false
        binding.progressBar.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each required child is looked up in turn, and id always holds the last id tried, so the
        // exception below names the first view that is missing.
        val view = inflater.inflate(R.layout.fragment_content_tab, container, false)
        var id = R.id.fragment_content_tab_button
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.fragment_content_tab_button)
        if (button != null) {
            id = R.id.layout
            val layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout)
            if (layout != null) {
                id = R.id.progress_bar
                val bar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                if (bar != null) {
                    id = R.id.fragment_content_tab_recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.fragment_content_tab_recycler_view)
                    if (recyclerView != null) {
                        id = R.id.fragment_content_tab_title_view
                        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.fragment_content_tab_title_view)
                        if (titleView != null) {
                            binding = ScreenBinding(view as ConstraintLayout, button, layout, bar, recyclerView, titleView)
                            setHasOptionsMenu(true)
                            return binding.root
                        }
                    }
                }
            }
        }
        // For example, if the progress bar is absent, id is R.id.progress_bar and the message
        // shows that resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /** Shows a page of loved or watched episodes; a refresh replaces the list, and the empty list shows no rows. */
    fun showEpisodes(data: GetEpisodesResponse?, refresh: Boolean) {
        // The flag is cleared even when data is null, in which case totalCount and the list stay
        // as they were.
        loading = false
        if (data == null) return
        // The server's total limits further paging in the load methods.
        totalCount = data.total
        if (refresh) items.clear()
        data.data?.let { items.addAll(it) }
        // The adapter is given this fragment's own list and then refreshed.
        adapter?.items = items
        adapter?.refresh()
    }

    override fun onVideoClick(episode: Episode) {
        // Nothing happens when the episode has no id; otherwise the id is sent as the "episodeId"
        // extra to FilmDetailActivity.
        episode.id?.toInt()?.let {
            val bundle = Bundle().apply {
                putInt("episodeId", it)
            }
            val intent = Intent(requireContext(), FilmDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
