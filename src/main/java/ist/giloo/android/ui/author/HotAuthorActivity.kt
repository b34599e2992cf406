/*
 * Shows recommended users in a two-column grid with pull-to-refresh and paging. initViews wires
 * the toolbar, refresh layout and grid, then calls loadUsers(true) for the first page. loadUsers
 * works out the page number from the count of held items and shows the empty view or the progress
 * bar. It then sends a paged request through the presenter's data source, and the presenter's
 * disposables keep the subscribed callback. onRefresh reruns the first-page load, hideLoading
 * clears all loading indicators, and updateFollowed changes one adapter row's follow state in
 * place.
 */
package ist.giloo.android.ui.author

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity
import ist.giloo.android.data.model.request.GetRecUserRequest
import ist.giloo.android.data.model.response.GetRecUserResponse
import unnamed.ApiResultCallback
import unnamed.AuthorActionListener
import unnamed.ExtendedListener
import unnamed.FragmentUserPlaylistsBinding
import unnamed.HotAuthorAdapter
import unnamed.HotAuthorPresenter
import unnamed.PagingListener
import unnamed.SchedulerProvider
import unnamed.SpaceItemDecoration
import unnamed.dp

class HotAuthorActivity : BaseActivity<HotAuthorPresenter>(), ExtendedListener, SwipeRefreshLayout.OnRefreshListener,
    AuthorActionListener {
    lateinit var binding: FragmentUserPlaylistsBinding
    var lastPage = -1 // Store the last page number
    val adapter by lazy { HotAuthorAdapter() }
    val items by lazy { mutableListOf<GetRecUserResponse.Data?>() }
    var isLoading = false
    var total = 0

    override fun getLayoutId() = R.layout.fragment_user_playlists
    override fun createPresenter() = HotAuthorPresenter(this)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initViews() {
        binding = FragmentUserPlaylistsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarBinding.titleText.text = getString(R.string.hot_channel)
        binding.toolbarBinding.backButton.visibility = View.VISIBLE

        binding.toolbarBinding.backButton.setOnClickListener {
            finish()
        }

        binding.refreshLayout.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_blue_bright
        )
        binding.refreshLayout.setOnRefreshListener(this)
        // Two items per row.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 2)

        val spacing = 16f.dp
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(spacing))
        binding.recyclerView.adapter = adapter
        // Loads the next page while scrolling
        binding.recyclerView.addOnScrollListener(PagingListener(2, this))
        adapter.activity = this
        // Passing true empties items, so the first request computes to page 1.
        loadUsers(true)
    }

    override fun hideLoading() {
        // Clears the pull-to-refresh spinner as well as the empty and progress views, so one call
        // ends both refresh and paging loads.
        binding.refreshLayout.isRefreshing = false
        binding.run {
            emptyLayout.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    override fun showEmptyState() {
        // Skipped while a pull-to-refresh is running, so the empty view only appears for loads not
        // started by the spinner.
        if (binding.refreshLayout.isRefreshing.not()) {
            binding.run {
                emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A true loadMore resets the list before loading, which restarts the request at page 1.
     */
    fun loadUsers(loadMore: Boolean) {
        if (loadMore) {
            items.clear()
        }

        isLoading = true
        // Page size is 10: 0 items gives page 1, 20 items give page 3, and a partial 15 gives page
        // 2.
        val page = (items.size / 10) + 1

        presenter.apply {
            when (page) {
                // The first page shows the empty view instead of the progress bar.
                1 -> {
                    (view as HotAuthorActivity).showEmptyState()
                }

                else -> {
                    val hotAuthorView = view as HotAuthorActivity
                    // Later pages show the progress bar only when the refresh spinner is not
                    // already visible.
                    if (!hotAuthorView.binding.refreshLayout.isRefreshing) {
                        hotAuthorView.binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }

            val request = GetRecUserRequest(GetRecUserRequest.Filter(false)).apply {
                this.page = page
                this.limit = 10
            }
            val recUsers = dataSource.apiService.getRecUsers(request).compose(SchedulerProvider.applySchedulers())
            // Adding the subscribed callback to disposables ties its lifetime to the presenter's
            // disposable set.
            val callback = ApiResultCallback(this, 1)
            recUsers.subscribe(callback)
            disposables.add(callback)
        }
    }

    override fun onRefresh() {
        // Setting the flag before loadUsers makes it skip the empty view and the progress bar.
        binding.refreshLayout.isRefreshing = true
        loadUsers(true)
    }

    fun updateFollowed(id: Int, isFollowed: Boolean) {
        // Only the first row with a matching id is updated. With no match, nothing changes.
        adapter.items.firstOrNull { it.id == id }?.let {
            it.isFollowed = isFollowed
            adapter.notifyItemChanged(adapter.items.indexOf(it))
        }
    }
}
