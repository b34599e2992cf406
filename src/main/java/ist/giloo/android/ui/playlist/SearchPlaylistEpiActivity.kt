/*
 * Search screen where the user looks for episodes to add to a playlist. initViews sets up the
 * toolbar and a result list with spacing, a paging scroll listener and an adapter that holds a
 * reference back to this activity. onCreateOptionsMenu inflates the search menu, opens the
 * SearchView right away and passes query events to a RoleHolder. searchEpisodes works out the page
 * number from how many results are already held, marks the screen as loading and calls the
 * presenter. The search view, page counter, loading flag and result list are public fields, so the
 * objects holding this activity can read and change them.
 */
package ist.giloo.android.ui.playlist

import android.app.SearchManager
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity
import ist.giloo.android.data.model.response.GetPlaylistAllEpisodesResponse
import unnamed.DensityUtil
import unnamed.PagingListener
import unnamed.EzAppBarSearchPlaylistEpiLayoutBinding
import unnamed.SearchEpisodeAdapter
import unnamed.SearchEpisodeItemListener
import unnamed.SearchPlaylistEpiContract
import unnamed.SearchPlaylistEpiPresenter
import unnamed.RoleHolder
import unnamed.SpaceItemDecoration

class SearchPlaylistEpiActivity : BaseActivity<SearchPlaylistEpiPresenter>(), SearchPlaylistEpiContract, SearchEpisodeItemListener {
    override fun getLayoutId(): Int = R.layout.ez_app_bar_search_playlist_epi_layout
    override fun createPresenter(): SearchPlaylistEpiPresenter = SearchPlaylistEpiPresenter(this)

    lateinit var binding: EzAppBarSearchPlaylistEpiLayoutBinding
    var searchView: SearchView? = null
    var currentPage = -1
    var isLoading = false
    private val searchAdapter = lazy { SearchEpisodeAdapter() }
    val results = ArrayList<GetPlaylistAllEpisodesResponse>()

    // Requests the next page (ten results per page) for the query
    fun searchEpisodes(query: String, refresh: Boolean) {
        // Integer division of the current result count: 0 results gives page 1, 20 gives page 3,
        // and 25 also gives page 3.
        val page = results.size / 10 + 1
        // Set before the request goes out; this method never clears it.
        isLoading = true
        presenter.searchEpisodes(query, page, refresh)
    }

    override fun initViews() {
        binding = EzAppBarSearchPlaylistEpiLayoutBinding.inflate(layoutInflater).apply { setContentView(root) }
        setSupportActionBar(binding.ezSearchBar.toolBar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(getDrawable(R.drawable.ic_arrow_back))
        }
        binding.episodeListRecyclerView.apply {
            addItemDecoration(SpaceItemDecoration(DensityUtil.dpToPx(16f)))
            // The scroll listener is given this activity, so scrolling can call back into it.
            addOnScrollListener(PagingListener(7, this@SearchPlaylistEpiActivity))
            adapter = searchAdapter.value.apply {
                // The adapter gets a reference to this activity along with the list.
                activity = this@SearchPlaylistEpiActivity
            }
        }
    }

    override fun showLoading() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingLayout.visibility = View.GONE
        // Clears both the loading overlay and the search progress, while showLoading shows only
        // the overlay.
        binding.searchProgress.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ez_search_view_menu, menu)

        val searchItem = menu?.findItem(R.id.menu_item_search)
        // Expanded at once so the search field is open when the screen appears.
        searchItem?.expandActionView()
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = searchItem?.actionView as SearchView?
        searchView?.apply {
            // Restyles the search field background and removes the submit area background; a
            // missing view is skipped.
            findViewById<LinearLayout>(androidx.appcompat.R.id.search_plate)?.background = getDrawable(R.drawable.bg_round_rec_transparent)
            findViewById<View>(androidx.appcompat.R.id.submit_area)?.background = null
            // Search configuration is looked up for this activity's own component.
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            setIconifiedByDefault(false)
            queryHint = ""
            onActionViewExpanded()
            // Query text events go to a RoleHolder built from this search view, 18 and this
            // activity.
            setOnQueryTextListener(RoleHolder(this, 18, this@SearchPlaylistEpiActivity))
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar up arrow behaves like the back key.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
