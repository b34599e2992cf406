/*
 * A search screen: on open it shows hot and personal search lists, takes a query from the toolbar
 * SearchView, and loads paged results for the selected tab through the presenter's API. initViews
 * sets up the lists and scroll listeners and requests both lists. onCreateOptionsMenu wires the
 * SearchView, whose submit starts a refresh search. Scrolling to the bottom then asks for the next
 * page, but only once hasSearched is true. Each request is observed on the main thread, and its
 * callback is added to the presenter's disposables. Follow and unfollow change the local row
 * before their request is sent.
 */
package ist.giloo.android.ui.explore.search_result.v2

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Reading
import ist.giloo.android.data.model.bean.Tag
import ist.giloo.android.ui.login.v2.LoginActivity
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity
import unnamed.AnalyticsTracker
import unnamed.ApiCallback
import unnamed.DisplayUtil
import unnamed.EpisodeClickListener
import unnamed.FollowActionListener
import unnamed.FollowStateListener
import unnamed.FollowUserCallback
import unnamed.FollowableUsers
import unnamed.FragmentUserPlaylistsBinding
import unnamed.HotTagAdapter
import unnamed.HotTagClickListener
import unnamed.ReadingSelectListener
import unnamed.SchedulerProvider
import unnamed.SearchCallback
import unnamed.SearchResultAdapter
import unnamed.SearchResultPresenter
import unnamed.SearchResultView
import unnamed.SearchedReadingAdapter
import unnamed.SearchedUserAdapter
import unnamed.SearchedVideoAdapter
import unnamed.SpaceItemDecoration
import unnamed.SpacingItemDecoration
import unnamed.TagAdapter
import unnamed.TagAdapterListener
import unnamed.UserSearchCallback

class SearchResultActivity : BaseActivity<SearchResultPresenter>(), SearchResultView,
    EpisodeClickListener, FollowActionListener, HotTagClickListener,
    FollowStateListener, TagAdapterListener, ReadingSelectListener {

    lateinit var binding: FragmentUserPlaylistsBinding
    @JvmField var searchView: SearchView? = null
    /**
     * Read from videoAdapter once, on first use, and then cached by lazy. The layout manager and
     * the page sizes therefore keep the first value, even if the adapter's flag changes later.
     */
    private val isGridLayout by lazy { videoAdapter.isGridLayout }

    /**
     * Each adapter is built on first access, with this activity passed as its context and
     * listener. Here resultAdapter backs the flex tag list, and tagAdapter backs the vertical list
     * that showSearchResults fills.
     */
    val resultAdapter by lazy { SearchResultAdapter(this, this) }

    private val tagAdapter by lazy { TagAdapter(this) }

    private val hotSearchAdapter by lazy { HotTagAdapter(this, this) }
    val videoAdapter by lazy { SearchedVideoAdapter(this, this) }
    val userAdapter by lazy { SearchedUserAdapter(this, this) }
    val followableUsers by lazy {
        FollowableUsers(
            false,
            this,
            this
        )
    }

    val readingAdapter by lazy { SearchedReadingAdapter(this, this) }

    /**
     * loadSearchPage reads these sizes to pick the next page: tab 0 uses firstTabItems, 1 uses
     * secondTabItems, 2 uses thirdTabItems and 3 uses fourthTabItems.
     */
    val firstTabItems = mutableListOf<Any>()
    val thirdTabItems = mutableListOf<Any>()
    val fourthTabItems = mutableListOf<Any>()
    val secondTabItems = mutableListOf<Any>()
    /**
     * Gates both paging listeners. loadSearchPage sets it, and a blank query clears it, so
     * scrolling before any search loads nothing.
     */
    private var hasSearched: Boolean = false

    private var currentTabPage: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_playlists
    }

    /**
     * Hides all three indicators that showContent, showEmptyState and showProgress can turn on.
     */
    override fun hideLoading() {
        binding.searchResultLayout.loadingLayout.visibility = View.GONE
        binding.loadingLayout.visibility = View.GONE
        binding.searchResultLayout.progressBar.visibility = View.GONE
    }

    /**
     * includeFollowed starts true, and initViews copies it into the followed switch.
     */
    override fun createPresenter(): SearchResultPresenter {
        return SearchResultPresenter(this).apply {
            includeFollowed = true
        }
    }

    override fun initViews() {

        // binding is lateinit and only assigned here, so any earlier access throws.
        binding = FragmentUserPlaylistsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(getDrawable(R.drawable.ic_back_arrow_gray))

        binding.searchHomeLayout.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
                // Load the next page once scrolled to the bottom
                if (scrollY == scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight && hasSearched) {
                    // If the SearchView has not been created yet, or its query is null, the
                    // listener returns without loading.
                    val keyword = searchView?.query?.trim()?.toString() ?: return@OnScrollChangeListener
                    loadSearchPage(keyword, false)
                }
            }
        )

        binding.searchHomeLayout.tagRecyclerView.run {
            // Tags wrap onto new lines and stay left-aligned.
            layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.FLEX_START
            }
            addItemDecoration(SpacingItemDecoration(DisplayUtil.dpToPx(8.0f)))
            addItemDecoration(SpaceItemDecoration(DisplayUtil.dpToPx(8.0f)))

            adapter = resultAdapter
        }

        binding.searchHomeLayout.listRecyclerView.run {
            addItemDecoration(SpaceItemDecoration(DisplayUtil.dpToPx(12.0f)))
            adapter = tagAdapter
        }

        binding.hotSearchLayout.recyclerView.run {
            addItemDecoration(SpaceItemDecoration(DisplayUtil.dpToPx(12.0f)))
            // Dragging the hot list takes focus off the search field.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        searchView?.clearFocus()
                    }
                }
            })
            adapter = hotSearchAdapter
        }

        binding.searchResultLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Changing tab only hides the paging spinner. It does not start a load for the new
                // tab.
                binding.searchResultLayout.progressBar.visibility = View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        with(binding.searchResultLayout.recyclerView) {
            // Chosen once from isGridLayout: a grid of two columns or a vertical list.
            layoutManager =
                if (isGridLayout) GridLayoutManager(context, 2)
                else LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = videoAdapter

            addItemDecoration(SpaceItemDecoration(DisplayUtil.dpToPx(12.0f)))
            // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false means
            // the list's end is reached. The keyword comes from the SearchView, so loading stops
            // if the SearchView is missing.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Load the next page once the end of the list is reached
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && hasSearched) {
                        val keyword = searchView?.query?.trim()?.toString() ?: return
                        loadSearchPage(keyword, false)
                    }
                }
            })
        }

        // Mirrors the presenter flag into the switch and writes each toggle back. The next
        // loadSearchPage call sends the new value, and already loaded pages stay as they are.
        presenter.run {
            val resultView = view
            if (resultView != null) {
                val include = includeFollowed
                // The cast throws if the presenter's view is not this activity type.
                val activity = resultView as SearchResultActivity
                activity.binding.searchResultLayout.followedSwitch.run {
                    isChecked = include
                    setOnCheckedChangeListener { _, checked -> activity.presenter.includeFollowed = checked }
                }
            }
        }

        presenter.run {
            (view as SearchResultActivity).showContent()
            // The hot list is requested every time initViews runs. Storing the callback in
            // disposables lets the presenter dispose it with its other requests.
            val request = dataSource.api.getHotSearchList().observeOn(SchedulerProvider.mainThread())
            // The integer passed to SearchCallback selects which response handler runs: 0 for the hot
            // list and 1 for personal history.
            val callback = SearchCallback(this, 0)
            request.subscribe(callback)
            disposables.add(callback)
        }

        presenter.run {
            val source = dataSource
            // Logged-out users get no history request. showSearchResults(null) hides the history
            // title and list and leaves the adapter untouched.
            if (!source.isLoggedIn) {
                (view as SearchResultActivity).showSearchResults(null)
            } else {
                (view as SearchResultActivity).showContent()
                val request = source.api.getPersonalSearchList().observeOn(SchedulerProvider.mainThread())
                val callback = SearchCallback(this, 1)
                request.subscribe(callback)
                disposables.add(callback)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_result, menu)

        val editItem = menu?.findItem(R.id.action_search)

        // Expanding before the view is read means the search field opens at once instead of as a
        // collapsed icon.
        editItem?.expandActionView()
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val view = editItem?.actionView as SearchView?
        searchView = view
        if (view != null) {
            // Replaces the backgrounds of the SearchView's inner edit frame and plate;
            // findViewById may return null, and the ?. then skips that step.
            view.findViewById<LinearLayout>(R.id.search_edit_frame)?.background =
                getDrawable(R.drawable.customer_search_bar)
            view.findViewById<View>(R.id.search_plate)?.background = null
            // Ties the field to this activity's searchable configuration from SearchManager.
            view.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            view.setIconifiedByDefault(false)
            view.queryHint = ""
            view.onActionViewExpanded()
            view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Scrolls to the top, drops focus and loads page 1 of the current tab. A null
                // query returns false before loading. Returning false leaves the SearchView free
                // to run its default submit action.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    binding.searchHomeLayout.scrollView.scrollTo(0, 0)
                    view.clearFocus()
                    loadSearchPage(
                        query ?: return false, true
                    )
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Clearing the text hides both indicators and resets hasSearched, so the
                    // paging listeners stay idle until the next submit. Returning true marks the
                    // change as handled.
                    if (newText.isNullOrBlank()) {
                        binding.searchHomeLayout.scrollView.scrollTo(0, 0)
                        binding.searchResultLayout.progressBar.visibility = View.GONE
                        binding.loadingLayout.visibility = View.GONE
                        hasSearched = false
                    }
                    return true
                }
            })
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The toolbar's up arrow behaves like the back button, and every other item goes to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    /**
     * Shows the top-level loadingLayout. initViews calls this before the hot and history requests.
     */
    override fun showContent() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    override fun showProgress() {
        binding.searchResultLayout.progressBar.visibility = View.VISIBLE
    }

    /**
     * Shows the results area's loadingLayout. loadSearchPage calls this for page 1, and
     * showProgress for later pages.
     */
    fun showEmptyState() {
        binding.searchResultLayout.loadingLayout.visibility = View.VISIBLE
    }

    /**
     * Null or empty hides both the title and the list. Null also leaves the adapter's items as
     * they were, while an empty list replaces them.
     */
    fun showSearchResults(items: List<Any>?) {
        binding.searchHomeLayout.listTitle.visibility =
            if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.searchHomeLayout.listRecyclerView.visibility =
            if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        items?.let { tagAdapter.items = it; tagAdapter.notifyDataSetChanged() }
    }

    /**
     * Only the first user with a matching id is changed and redrawn. An id not in followableUsers
     * returns without doing anything.
     */
    fun updateFollowState(userId: Int, follow: Boolean) {
        val user = followableUsers.items.find { it.id == userId }?.also {
            it.isFollowed = follow
        } ?: return
        followableUsers.notifyItemChanged(followableUsers.items.indexOf(user))
    }

    /**
     * The analytics event is logged even when name is null, but the profile screen only opens with
     * a non-null name.
     */
    override fun onAuthorClick(id: Int, name: String?) {
        AnalyticsTracker.getInstance(this).run {
            val bundle = Bundle()
            bundle.putString("author_name", name)
            bundle.putInt("author_id", id)
            firebaseAnalytics.logEvent("click_search_profile", bundle)
        }
        if (name == null) return
        startActivity(
            Intent(this, OtherMemberActivity::class.java)
                .putExtra("userId", id)
                .putExtra("userName", name)
        )
    }

    /**
     * Logged-out users are sent to login with isFromMember set, and nothing else changes.
     * Otherwise the row shows as followed before the request is sent. FollowUserCallback gets 0
     * here and 1 in onUnfollowClick.
     */
    override fun onFollowClick(id: Int, name: String) {
        if (!presenter.dataSource.isLoggedIn) {
            startActivity(Intent(this, LoginActivity::class.java).putExtra("isFromMember", true))
            return
        }
        updateFollowState(id, true)
        presenter.run {
            val request = dataSource.api.followUser(id).observeOn(SchedulerProvider.mainThread())
            val callback = FollowUserCallback(this, name, id, 0)
            request.subscribe(callback)
            disposables.add(callback)
        }
    }

    /**
     * Mirrors onFollowClick with unfollowUser, marking the row as not followed before the request.
     */
    override fun onUnfollowClick(id: Int, name: String) {
        if (!presenter.dataSource.isLoggedIn) {
            startActivity(Intent(this, LoginActivity::class.java).putExtra("isFromMember", true))
            return
        }
        updateFollowState(id, false)
        presenter.run {
            val request = dataSource.api.unfollowUser(id).observeOn(SchedulerProvider.mainThread())
            val callback = FollowUserCallback(this, name, id, 1)
            request.subscribe(callback)
            disposables.add(callback)
        }
    }

    /**
     * An episode with a null id still logs the event, just without video_id, and opens nothing.
     */
    override fun onVideoClick(episode: Episode) {
        AnalyticsTracker.getInstance(this).run {
            val bundle = Bundle()
            bundle.putString("video_title", episode.titleZhTw)
            episode.id?.let { bundle.putInt("video_id", it) }
            firebaseAnalytics.logEvent("click_search_video", bundle)
        }
        episode.id?.let {
            startActivity(
                Intent(this, FilmDetailActivity::class.java)
                    .putExtras(Bundle().apply { putInt("episodeId", it) })
            )
        }
    }

    /**
     * Logs the title and id, then opens the reading detail screen, passing reading.id as
     * readingId.
     */
    override fun onReadingClick(reading: Reading) {
        AnalyticsTracker.getInstance(this).run {
            val bundle = Bundle()
            bundle.putString("reading_title", reading.title)
            bundle.putString("reading_id", reading.id)
            firebaseAnalytics.logEvent("click_search_reading", bundle)
        }
        startActivity(
            Intent(this, ReadingDetailActivity::class.java)
                .putExtra(
                    "readingId",
                    reading.id
                )
        )
    }

    /**
     * setQuery with submit set to true goes through onQueryTextSubmit, so a hot tag starts a
     * refresh search like a typed query. Nothing happens if the SearchView is not created yet.
     */
    override fun onHotTagClick(tag: Tag) {
        AnalyticsTracker.getInstance(this).run {
            val bundle = Bundle()
            bundle.putString("search_term", tag.title)
            firebaseAnalytics.logEvent("click_hot_search", bundle)
        }
        searchView?.setQuery(tag.title, true)
    }

    /**
     * Works out the page size and page number from the selected tab, marks a search as started,
     * then sends the tab's request with its own callback. refresh forces page 1 and leaves the
     * next-page calculation out.
     */
    fun loadSearchPage(keyword: String, refresh: Boolean) {
        val selectedTabPosition = binding.searchResultLayout.tabLayout.selectedTabPosition

        // Page size depends on the selected tab and on the list layout
        val pageCount: Int = if (selectedTabPosition == 3) {
            if (isGridLayout) 32 else 16
        } else if (isGridLayout) {
            12
        } else {
            6
        }
        // The next page comes from integer division of the tab's item count. With 12 items and a
        // page size of 6, 12 / 6 + 1 = 3. A position outside 0 to 3, such as -1 with no tab
        // selected, gives 0, and the when below then sends no request.
        val loadingPage: Int = if (refresh) {
            1
        } else {
            when (selectedTabPosition) {
                0 -> firstTabItems.size / pageCount + 1
                1 -> secondTabItems.size / pageCount + 1
                2 -> thirdTabItems.size / pageCount + 1
                3 -> fourthTabItems.size / pageCount + 1
                else -> 0
            }
        }
        // Set before any response arrives, so the paging listeners are active from the first
        // submit onward.
        hasSearched = true

        presenter.run {
            when (selectedTabPosition) {
                0 -> {
                    val activity = view as SearchResultActivity
                    // A first page shows the results loadingLayout; later pages show only the
                    // small progress bar.
                    if (loadingPage == 1) {
                        activity.showEmptyState()
                    } else {
                        activity.showProgress()
                    }
                    val request = dataSource.api
                        .searchAll(keyword, loadingPage, pageCount, includeFollowed)
                        .observeOn(SchedulerProvider.mainThread())
                    // Tab position and callback integer differ: tab 0 passes 0, tab 1
                    // (searchVideos) passes 2, and tab 2 (searchReadings) passes 1.
                    val callback = SearchCallback(this, keyword, loadingPage, refresh, 0)
                    request.subscribe(callback)
                    disposables.add(callback)
                }
                1 -> {
                    val activity = view as SearchResultActivity
                    if (loadingPage == 1) {
                        activity.showEmptyState()
                    } else {
                        activity.showProgress()
                    }
                    val request = dataSource.api
                        .searchVideos(keyword, loadingPage, pageCount, includeFollowed)
                        .observeOn(SchedulerProvider.mainThread())
                    val callback = SearchCallback(this, keyword, loadingPage, refresh, 2)
                    request.subscribe(callback)
                    disposables.add(callback)
                }
                2 -> {
                    val activity = view as SearchResultActivity
                    if (loadingPage == 1) {
                        activity.showEmptyState()
                    } else {
                        activity.showProgress()
                    }
                    val request = dataSource.api
                        .searchReadings(keyword, loadingPage, pageCount, includeFollowed)
                        .observeOn(SchedulerProvider.mainThread())
                    val callback = SearchCallback(this, keyword, loadingPage, refresh, 1)
                    request.subscribe(callback)
                    disposables.add(callback)
                }
                3 -> {
                    val activity = view as SearchResultActivity
                    if (loadingPage == 1) {
                        activity.showEmptyState()
                    } else {
                        activity.showProgress()
                    }
                    val request = dataSource.api
                        .searchMembers(keyword, loadingPage, pageCount, includeFollowed)
                        .observeOn(SchedulerProvider.mainThread())
                    // The members tab uses UserSearchCallback instead, which takes no integer
                    // selector.
                    val callback = UserSearchCallback(this, keyword, loadingPage, refresh)
                    request.subscribe(callback)
                    disposables.add(callback)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
