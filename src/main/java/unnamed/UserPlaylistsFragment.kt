/*
 * Shows a profile user's playlists on one page of the parent's pager, switching between owned and
 * liked lists with two radio buttons and loading them a page at a time through the presenter.
 * onViewCreated must run first, since it copies the user and sort option from the parent
 * ProfileContentFragment, and the load methods send nothing without them. onResume clears the list
 * and reloads when the pager is on page 5. onPlaylistsLoaded merges each response into the shared
 * playlists list and totalCount, then refreshes the adapter, the empty view and the create button.
 * Create and edit go through CreatePlaylistActivity, and onActivityResult confirms them with a
 * toast.
 */
package unnamed

import ist.giloo.android.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse
import ist.giloo.android.ui.playlist.CreatePlaylistActivity
import ist.giloo.android.util.WrapContentHeightViewPager

class UserPlaylistsFragment :
    MvpFragment<UserPlaylistsPresenter>(),
    UserPlaylistsView,
    ViewStateListener,
    ActivityResultListener {
    private var loadingDialog: LoadingDialog2? = null
    private var user: GetProfileByUsernameResponse.User? = null
    private var sortParams: NotesFilter? = null
    lateinit var binding: ScreenBinding
    @JvmField var loading = false
    private val scrollView by view<NestedScrollView>(R.id.scrollView)
    val firstRadio by view<RadioButton>(R.id.firstRadio)
    val secondRadio by view<RadioButton>(R.id.secondRadio)
    private val viewPager by view<WrapContentHeightViewPager>(R.id.viewPager)
    /**
     * The parent must be a ProfileContentFragment, or the cast throws on first use; the value is
     * then fixed for this fragment's lifetime and decides both the layout and the page size.
     */
    private val gridMode: Boolean by lazy { (parentFragment as ProfileContentFragment).gridMode }
    val adapter by lazy { UserPlaylistsAdapter().also { it.host = this } }
    @JvmField val playlists = ArrayList<GetPlaylistsByUsernameResponse.Data>()
    /**
     * -1 means no response has yet reported a total, which lets the load methods request a page
     * without a known limit.
     */
    @JvmField var totalCount = -1

    override fun getLayoutId(): Int = R.layout.fragment_user_playlists

    override fun createPresenter() = UserPlaylistsPresenter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View?) {
        if (view != null) {
            // 5 is the same page index that onResume checks before it reloads.
            viewPager.registerPageView(view, 5)
            // user and sortParams are read only here, so later changes in the parent are not seen
            // until the view is created again.
            user = (parentFragment as ProfileContentFragment).user
            sortParams = (parentFragment as ProfileContentFragment).sortOption
            context?.let {
                loadingDialog = LoadingDialog2(it, this)
            }
            binding.recyclerView.apply {
                val spacing = 16f.dpToPx()
                // Grid mode uses two columns, and list mode uses one column with its own spacing.
                if (gridMode) {
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(SpaceItemDecoration(spacing, 0, false))
                } else {
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(SpaceItemDecoration(spacing))
                }
                adapter = this@UserPlaylistsFragment.adapter
            }
            binding.actionButton.setText(R.string.create_playlist)
            binding.actionButton.setOnClickListener {
                openCreatePlaylist(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is emptied and totalCount reset before loading, so the refresh starts from page
        // 1; if neither radio is checked, nothing loads.
        if (viewPager.currentItem == 5) {
            playlists.clear()
            adapter.notifyDataSetChanged()
            totalCount = -1
            when {
                firstRadio.isChecked -> loadOwnedPlaylists(true)
                secondRadio.isChecked -> loadLikedPlaylists(true)
            }
            // A fresh ScrollListener is made on each resume, and setting it replaces the listener
            // set on any earlier resume.
            val scrollListener = ScrollListener(10, this)
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, _, y, _, _ -> scrollListener.onScrollChanged(v, y) }
            )
        }
    }

    fun loadOwnedPlaylists(refresh: Boolean) {
        // It loads on refresh, while the total is unknown, or while fewer items are held than the
        // total reports.
        if (refresh || totalCount == -1 || playlists.size < totalCount) {
            loading = true
            // For example, in grid mode with 12 items held, the next page is 12 / 12 + 1 = 2; in
            // list mode with 6 held, it is also 2.
            val limit = if (gridMode) 12 else 6
            // Next page follows the items already loaded.
            val p = if (refresh) 1 else (playlists.size / limit) + 1
            val username = user?.username ?: return
            val params = sortParams ?: return
            presenter.loadOwnedPlaylists(params.sort, username, p, limit, refresh)
        }
    }

    override fun openCreatePlaylist(item: GetPlaylistsByUsernameResponse.Data?) {
        // The loading dialog is closed before the activity starts so it does not stay on screen
        // underneath.
        loadingDialog?.dialog?.dismiss()
        activity?.let {
            val intent = Intent(it, CreatePlaylistActivity::class.java).apply {
                putExtra("keyPlaylist", item)
            }
            // Request code 21 is the one onActivityResult answers with the save message.
            startActivityForResult(intent, 21)
        }
    }

    override fun showRemovePlaylistDialog(item: GetPlaylistsByUsernameResponse.Data?) {
        loadingDialog?.dialog?.dismiss()
        // getString and childFragmentManager need the fragment to be attached, so nothing is shown
        // otherwise.
        if (isAdded) {
            ConfirmDialogFragment.newInstance(
                getString(R.string.title_delete_playlist),
                getString(
                    R.string.message_delete_playlist,
                    item?.titleZhTw ?: ""
                ),
                getString(R.string.negative),
                getString(R.string.positive_confirm),
                ConfirmClickListener(item, 2, this)
            ).showNow(childFragmentManager, ConfirmDialogFragment::class.java.simpleName)
        }
    }

    fun loadLikedPlaylists(refresh: Boolean) {
        // It uses the same paging rule and page sizes as loadOwnedPlaylists, but calls the
        // liked-playlists request.
        if (refresh || totalCount == -1 || playlists.size < totalCount) {
            loading = true
            val limit = if (gridMode) 12 else 6
            // Next page follows the items already loaded.
            val p = if (refresh) 1 else (playlists.size / limit) + 1
            val username = user?.username ?: return
            val params = sortParams ?: return
            presenter.loadLikedPlaylists(params.sort, username, p, limit, refresh)
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    fun onPlaylistsLoaded(data: GetPlaylistsByUsernameResponse?, refresh: Boolean) {
        if (data != null) {
            loading = false
            // If the response has no total, the last known total is kept.
            totalCount = data.total ?: totalCount
            // On refresh the old items are dropped, so page 1 replaces the list instead of adding
            // to it.
            if (refresh) playlists.clear()
            if (data.data != null) {
                playlists.addAll(data.data?.filterNotNull() ?: emptyList())
            }
            val empty = playlists.isEmpty()
            binding.emptyView.visibility =
                if (empty) View.VISIBLE else View.GONE
            binding.recyclerView.visibility =
                if (empty) View.GONE else View.VISIBLE
            adapter.items = playlists
            // Edit controls are for the owner only: the profile user must be the current user and
            // the owned tab must be selected.
            adapter.own = user?.id == presenter.dataSource.currentUser()?.id && firstRadio.isChecked
            adapter.notifyDataSetChanged()
            // Only the signed-in owner sees the button, and only once the whole list is loaded.
            binding.actionButton.visibility =
                if (presenter.dataSource.isLoggedIn()) {
                    // For example, with totalCount 20 and only 12 loaded, the button stays hidden
                    // until the next page brings the count to 20.
                    if (user?.id == presenter.dataSource.currentUser()?.id &&
                        firstRadio.isChecked &&
                        playlists.size == totalCount
                    ) View.VISIBLE else View.GONE
                } else View.GONE
        }
    }

    /**
     * It flips the like state only on the local copy and redraws that row. For example, liked with
     * 5 likes becomes unliked with 4. A null isLiked is left as it is, a null count stays null,
     * and an unknown id does nothing.
     */
    fun toggleLike(id: Int) {
        val playlist = adapter.items.firstOrNull {
            it.id == id
        }
        playlist?.let {
            when (it.isLiked) {
                true -> {
                    it.isLiked = false
                    it.likeCount = it.likeCount?.minus(1)
                }
                false -> {
                    it.isLiked = true
                    it.likeCount = it.likeCount?.plus(1)
                }
                else -> {}
            }
            adapter.notifyItemChanged(adapter.items.indexOf(playlist))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result can arrive after the fragment is detached, and then getString would fail, so it
        // is ignored.
        if (isAdded) {
            when (requestCode) {
                21 -> if (resultCode == Activity.RESULT_OK) {
                    context?.let {
                        ToastDialog(
                            it,
                            binding.root,
                            getString(R.string.message_save_playlist),
                            62f.dpToPx(),
                            null
                        ).show()
                    }
                }
                // Only RESULT_OK for codes 21 and 22 shows a toast; other results and codes do
                // nothing.
                22 -> if (resultCode == Activity.RESULT_OK) {
                    context?.let {
                        ToastDialog(
                            it,
                            binding.root,
                            getString(R.string.message_remove_playlist),
                            62f.dpToPx(),
                            null
                        ).show()
                    }
                }
            }
        }
    }
}
