/*
 * Shows one of two paged playlist lists for a profile inside a view pager, and the two radio
 * buttons pick which list is loaded. The playlists, totalCount and loading fields are shared by
 * both lists: each fetch asks the presenter for a page, and onPlaylistsLoaded stores the answer
 * and hands the whole list to the adapter. A scroll listener on the nested scroll view asks for
 * the next page of the checked list. The binding is lateinit and set only in onCreateView, so
 * setupViews and the progress methods rely on it having run first.
 */
package unnamed

import ist.giloo.android.R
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Playlist
import ist.giloo.android.data.model.response.FollowingPlayListResponse
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity
import ist.giloo.android.util.WrapContentHeightViewPager
import android.content.Intent

class UserPlaylistsFragment2 : MvpFragment<UserPlaylistsPresenter>(), UserPlaylistsView, PlaylistActionListener {

    private lateinit var binding: ScreenBinding
    private var profileUser: GetProfileByUsernameResponse.User? = null
    private var playlistFilter: NotesFilter? = null
    /**
     * True from the moment a fetch starts until onPlaylistsLoaded clears it, so the scroll
     * listener cannot ask for a second page while one is pending.
     */
    private var loading = false
    private val nestedScrollView: NestedScrollView by view(R.id.scrollView)
    private val ownRadioButton: RadioButton by view(R.id.firstRadio)
    private val otherRadioButton: RadioButton by view(R.id.secondRadio)
    private val viewPager: WrapContentHeightViewPager by view(R.id.viewPager)
    /**
     * The adapter is created on first use with this fragment as its listener, so playlist and
     * episode clicks come back to onPlaylistClick and onEpisodeClick.
     */
    private val adapter: PlaylistAdapter by lazy { PlaylistAdapter().apply { listener = this@UserPlaylistsFragment2 } }
    private val playlists = ArrayList<Playlist>()
    /**
     * Stays -1 until a response carries a total, and every fetch is allowed while it is -1.
     */
    private var totalCount = -1

    override fun getLayoutId(): Int {
        return R.layout.screen_user_playlists
    }

    override fun createPresenter(): UserPlaylistsPresenter {
        return UserPlaylistsPresenter(this)
    }

    override fun setupViews(view: View?) {
        if (view == null) {
            return
        }
        viewPager.registerPageView(view, 2)
        // The cast throws if the fragment is not hosted by a ProfileContentFragment. The user and
        // sort option are read once here, and later fetches use these copies.
        val fragmentHolder = parentFragment as ProfileContentFragment
        profileUser = fragmentHolder.user
        playlistFilter = fragmentHolder.sortOption
        // The recycler view is wired only while a context is attached; without one, the list keeps
        // no layout manager or adapter.
        if (context != null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.addItemDecoration(
                GridSpacingDecoration(GRID_GAP.dpToPx())
            )
            binding.recyclerView.itemAnimator = ListItemAnimator()
            binding.recyclerView.adapter = adapter
        }
        // The list is loaded and the scroll listener installed only when the pager shows the page
        // at index 2; on other pages the old rows are left as they are.
        if (viewPager.currentItem == 2) {
            playlists.clear()
            if (ownRadioButton.isChecked) {
                val userId = profileUser?.id
                val currentUser = presenter.dataSource.currentUser()
                // The title says own playlists only when the viewed profile's id equals the
                // signed-in user's id; two null ids also compare equal.
                binding.titleView.text = if (userId == currentUser?.id) binding.titleView.resources.getString(R.string.own_playlists) else binding.titleView.resources.getString(R.string.playlists)
                binding.actionButton.visibility = View.GONE
                fetchPlaylistsAlt(true)
            } else if (otherRadioButton.isChecked) {
                val userId = profileUser?.id
                val currentUser = presenter.dataSource.currentUser()
                binding.titleView.text = if (userId == currentUser?.id) binding.titleView.resources.getString(R.string.other_playlists) else binding.titleView.resources.getString(R.string.user_other_playlists)
                val userId2 = profileUser?.id
                val currentUser2 = presenter.dataSource.currentUser()
                // Only on the user's own profile is the create-playlist button shown, and it opens
                // CreatePlaylistActivity.
                binding.actionButton.visibility = if (userId2 == currentUser2?.id) View.VISIBLE else View.GONE
                binding.actionButton.setText(R.string.create_playlist)
                binding.actionButton.setOnClickListener { startActivity(Intent(requireContext(), ist.giloo.android.ui.playlist.CreatePlaylistActivity::class.java), null) }
                fetchPlaylists(true)
            }
            nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, previousScrollY ->
                // 滚动到底部时加载下一页
                if (scrollY > previousScrollY && !loading && !v.canScrollVertically(1)) {
                    // When neither radio button is checked, scrolling loads nothing.
                    if (ownRadioButton.isChecked) fetchPlaylistsAlt(false) else if (otherRadioButton.isChecked) fetchPlaylists(false)
                }
            })
        }
    }

    /**
     * 拉取other-playlists
     */
    fun fetchPlaylists(refresh: Boolean) {
        val list = playlists
        // A refresh always runs; otherwise a page is requested only while the total is unknown or
        // more rows remain than are loaded.
        if (refresh || totalCount == -1 || list.size < totalCount) {
            loading = true
            // The next page number follows from the rows already loaded: with 6 rows and PAGE_SIZE
            // 6, 6 / 6 + 1 gives page 2, and with 12 rows it gives page 3.
            val page = if (refresh) 1 else list.size / PAGE_SIZE + 1
            val username = profileUser?.username
            if (username != null) {
                val pg = playlistFilter
                if (pg != null) {
                    // The sort goes out as a two-item list of column and direction. Without a
                    // username or a filter no request is made.
                    presenter.getUserPlaylists(listOf(pg.sort.column, pg.sort.sort), username, page, PAGE_SIZE, refresh)
                }
            }
        }
    }

    /**
     * 拉取own-playlists
     */
    fun fetchPlaylistsAlt(refresh: Boolean) {
        val list = playlists
        if (refresh || totalCount == -1 || list.size < totalCount) {
            loading = true
            val page = if (refresh) 1 else list.size / PAGE_SIZE + 1
            val username = profileUser?.username
            if (username != null) {
                val pg = playlistFilter
                if (pg != null) {
                    // Same paging rules as fetchPlaylists, but the presenter is asked for the
                    // other list through getPlaylistsAlt.
                    presenter.getPlaylistsAlt(listOf(pg.sort.column, pg.sort.sort), username, page, PAGE_SIZE, refresh)
                }
            }
        }
    }

    /** A page that the presenter answers: a refresh's first page takes the old rows' place; the total caps paging. */
    fun onPlaylistsLoaded(data: FollowingPlayListResponse?, refresh: Boolean) {
        loading = false
        // A null response keeps the previous total, so paging still stops at the last known count.
        totalCount = data?.total ?: totalCount
        if (refresh) playlists.clear()
        // A null response adds no rows; if it came from a refresh, the list is left empty.
        playlists.addAll(data?.data.orEmpty())
        // The same list instance is passed on every load, with the newest page added to its end.
        adapter.setItems(playlists)
    }

    override fun onPlaylistClick(i: Int, playlist: Playlist) {
        // The new local i hides the position parameter. Only the playlist id goes to
        // TopicDetailsActivity, under the key playListId.
        val i = Intent(requireContext(), TopicDetailsActivity::class.java)
        i.putExtra("playListId", playlist.id)
        startActivity(i, null)
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Builds the binding by hand from five child views, looked up one after another.
        val view = inflater.inflate(R.layout.screen_user_playlists, container, false)
        // id always holds the view being looked up, so the error below names the first view that
        // is missing.
        var id = R.id.actionButton
        val materialButton = ViewLookup.findChildView(view, id) as MaterialButton?
        if (materialButton != null) {
            id = R.id.buttons
            val linearLayout = ViewLookup.findChildView(view, id) as LinearLayout?
            if (linearLayout != null) {
                id = R.id.progressBar
                val progressBar = ViewLookup.findChildView(view, id) as ProgressBar?
                if (progressBar != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewLookup.findChildView(view, id) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.titleView
                        val view2 = ViewLookup.findChildView(view, id) as TextView?
                        if (view2 != null) {
                            // The inflated root is cast to ConstraintLayout and becomes the
                            // binding's root layout.
                            binding = ScreenBinding(
                                view as ConstraintLayout,
                                materialButton,
                                linearLayout,
                                progressBar,
                                recyclerView,
                                view2
                            )
                            attachPresenter(true)
                            return binding.rootLayout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and it reports that view's resource name.
        Errors.throwNullParameter("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    companion object {
        private const val GRID_GAP = 12f
        /**
         * The same size is sent to the presenter and used for page arithmetic, so the two must
         * stay equal.
         */
        private const val PAGE_SIZE = 6
    }

    /**
     * Playlist updates are ignored by this screen.
     */
    override fun onPlaylistUpdated(playlist: Playlist) {}
    override fun onEpisodeClick(playlist: Playlist, episode: Episode) {
        // An episode without an id opens nothing; otherwise its id is passed as the Int extra
        // episodeId to FilmDetailActivity.
        episode.id?.toInt()?.let {
            val bundle = Bundle()
            bundle.putInt("episodeId", it)
            val intent = Intent(requireContext(), FilmDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent, null)
        }
    }
}
