/*
 * Shows one playlist: it loads the playlist's metadata, pages its episodes into a recycler view,
 * and sends taps on links, curators, episodes and the action buttons either to other screens or to
 * the presenter. Control runs from initViews to loadPlaylist, then to the presenter's
 * onPlaylistLoaded callback, which resets the header items and calls loadEpisodes(true). Each
 * onEpisodesLoaded callback then appends one page and clears the loading flag. The scroll
 * listener, loadEpisodes and onEpisodesLoaded share the `episodes` list and the `loading` flag,
 * which decide the next page number and whether another request may start. Results from screens
 * started for a result come back as toasts.
 */
package ist.giloo.android.ui.playlist.detail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity
import ist.giloo.android.data.model.bean.Curator
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Link
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse.Data
import ist.giloo.android.ui.login.v2.LoginActivity
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import ist.giloo.android.ui.playlist.CreatePlaylistActivity

import unnamed.ConfirmDialogFragment
import unnamed.CuratorListener
import unnamed.DensityUtil
import unnamed.EpisodeBinding
import unnamed.EpisodeListener
import unnamed.ExtraKey
import unnamed.GridSpacingDecoration
import unnamed.LoadingDialogHolder
import unnamed.PlaylistDetailPresenter
import unnamed.PlaylistDetailView
import unnamed.PlaylistEpisodeAdapter
import unnamed.PlaylistMenuListener
import unnamed.ToastDialog

class PlaylistDetailActivity : BaseActivity<PlaylistDetailPresenter>(), PlaylistDetailView, PlaylistMenuListener, EpisodeListener, CuratorListener {
    private lateinit var binding: EpisodeBinding
    /**
     * Set in onPlaylistLoaded and read by onCuratorFollowed for the owner's user id; while it is
     * null, follow taps change nothing.
     */
    private var playlistMeta: GetPlaylistMetaResponse? = null
    /**
     * True from loadEpisodes until onEpisodesLoaded, so the scroll listener cannot request a page
     * while one is in flight.
     */
    private var loading = false

    private val progressDialog by lazy {
        LoadingDialogHolder(this)
    }

    private val playlistId by lazy {
        // Falls back to 0 when the starting intent carries no playlist id.
        intent.getIntExtra(ExtraKey.PLAYLIST_ID, 0)
    }

    private val adapter by lazy {
        // The footer starts on and is recomputed after every page in onEpisodesLoaded.
        PlaylistEpisodeAdapter(this, this).also { it.setHasFooter(true) }
    }

    /**
     * All pages received so far; its size sets the next page number and the scroll listener's
     * check.
     */
    private val episodes = ArrayList<Episode>()

    private var selectedIndex = -1

    override fun getLayoutId(): Int = R.layout.playlist_detail

    override fun createPresenter() = PlaylistDetailPresenter(this)

    override fun initViews() {
        binding = EpisodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(GridSpacingDecoration(DensityUtil.dpToPx(8f)))
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Loads more only when idle, at the bottom, and when the count is a multiple
                    // of 6. A count of 12 means the last page was full, so page 3 is requested; a
                    // count of 14 means a short page, so nothing more is requested. An empty list
                    // also passes, since 0 % 6 is 0.
                    if (!loading && !recyclerView.canScrollVertically(1) && this@PlaylistDetailActivity.episodes.size % 6 == 0) {
                        loadEpisodes(false)
                    }
                }
            })
            toolbar.append.setOnClickListener {
                // This dialog stays up until onPlaylistEditRequested dismisses it; editButton
                // calls the same edit without showing it.
                progressDialog.dialog.show()
                presenter.edit()
            }
            editButton.setOnClickListener { presenter.edit() }
            appendButton.setOnClickListener { presenter.append(playlistId) }
            deleteButton.setOnClickListener { presenter.delete() }
            shareButton.setOnClickListener { presenter.share() }
        }
        loadPlaylist()
    }

    override fun showLoading() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        with(binding) {
            loadingLayout.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    private fun loadPlaylist() {
        presenter.loadPlaylist(playlistId)
    }

    fun loadEpisodes(isRefresh: Boolean) {
        // A refresh empties the list, so the page computed next is 1.
        if (isRefresh) {
            episodes.clear()
        }
        // pages hold 6 episodes each
        val page = episodes.size / 6 + 1
        loading = true
        // Only the first page shows the full loading overlay; later pages show the small progress
        // bar. hideLoading hides both.
        if (page > 1) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            showLoading()
        }
        presenter.loadEpisodes(playlistId, page)
    }

    override fun onPlaylistEditRequested(data: Data?) {
        progressDialog.dialog.dismiss()
        // Started with request code 21, so onActivityResult shows the "saved" toast when it
        // returns RESULT_OK.
        Intent(this, CreatePlaylistActivity::class.java).apply {
            putExtra("keyPlaylist", data)
        }.let { startActivityForResult(it, 21) }
    }

    override fun onPlaylistDeleteRequested(data: Data?) {
        ConfirmDialogFragment.newInstance(
                getString(R.string.confirm),
                getString(R.string.ask_for_remove_playlist, data?.titleZhTw ?: ""),
                getString(R.string.cancel),
                getString(R.string.ok),
                object : ConfirmDialogFragment.ConfirmListener {
                    override fun onClick(which: Int) {
                        // Only the positive button counts as confirmation; every other button goes
                        // to the empty onCancel.
                        if (which == android.content.DialogInterface.BUTTON_POSITIVE) onConfirm() else onCancel()
                    }

                    override fun onConfirm() {
                        // When data is null, no delete request is sent.
                        data?.apply {
                            presenter.deletePlaylist(id)
                        }
                    }

                    override fun onCancel() {
                    }
                }
        ).show(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each known request code shows its toast only on RESULT_OK; other codes and results are
        // ignored.
        when (requestCode) {
            21 -> if (resultCode == Activity.RESULT_OK) {
                showToastMsg(R.string.hint_save_playlist_successfully)
            }
            20 -> if (resultCode == Activity.RESULT_OK) {
                showToastMsg(R.string.hint_add_to_playlist_successfully)
            }
            27 -> if (resultCode == Activity.RESULT_OK) {
                showToastMsg(R.string.hint_delete_playlist_successfully)
            }
        }
    }

    private fun showToastMsg(msg: Int) {
        ToastDialog(
            activity = this,
            rootView = findViewById<View>(android.R.id.content)!!,
            message = getString(msg),
            bottomMargin = DensityUtil.dpToPx(62f),
            callback = null
        ).show()
    }

    override fun onLinkSelected(link: Link) {
        // A link with a null type is ignored.
        if(link.type != null) {
            if (link.type == Link.LinkType.EMAIL.postValue) {
                link.path?.let{
                    val intent = Intent(Intent.ACTION_SENDTO)
                    // The address goes in EXTRA_EMAIL with a bare mailto URI, and the intent
                    // starts only when some app resolves it.
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }else{
                link.path?.let {
                    try {
                        // Any other link type opens its path as a VIEW URI; if no app handles it,
                        // the exception is caught and nothing is shown.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }

    override fun onCuratorSelected(curator: Curator) {
        curator.username?.let { username ->
            startActivity(Intent(this, OtherMemberActivity::class.java).apply {
                putExtra("userName", username)
            })
        }
    }

    override fun onEpisodeSelected(episode: Episode) {
        episode.id?.let { episodeId ->
            startActivity(Intent(this, FilmDetailV2Activity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("episodeId", episodeId)
                })
            })
        }
    }

    override fun onCuratorFollowed(curator: Curator) {
        // A logged-out user is sent to login, and the early return skips the follow change.
        if (!presenter.dataSource.isLogin) {
            startActivity(Intent(this, LoginActivity::class.java).apply {
                putExtra("isFromMember", true)
            })
            return
        }
        // The owner's id is used rather than the tapped curator's. The curator's current
        // isFollowed value picks the direction, and the row updates before the presenter call; a
        // null value does nothing.
        playlistMeta?.ownerUser?.userId?.apply {
            when (curator.isFollowed) {
                false -> {
                    updateFollowState(this, true)
                    presenter.followCurator(this)
                }
                true -> {
                    updateFollowState(this, false)
                    presenter.unfollowCurator(this)
                }
                null -> {}
            }
        }
    }

    override fun onPlaylistLoaded(meta: GetPlaylistMetaResponse) {
        playlistMeta = meta
        // The zh-TW title is preferred, with the en-US title as fallback.
        adapter.title = meta.titleZhTw ?: meta.titleEnUs
        adapter.items.clear()
        // The header list holds at most the owner user.
        meta.ownerUser?.let { adapter.items.add(it) }
        adapter.notifyDataSetChanged()
        // The refresh restarts paging from page 1 for this playlist.
        loadEpisodes(true)
    }

    override fun onEpisodesLoaded(episodes: List<Episode>, total: Int) {
        loading = false
        // The adapter's list is rebuilt from the full accumulated list, not just the new page.
        this.episodes.addAll(episodes)
        adapter.episodes.clear()
        adapter.episodes.addAll(this.episodes)
        // The footer stays while more episodes are counted than shown.
        adapter.setHasFooter(this.episodes.size < total)
        adapter.notifyDataSetChanged()
        hideLoading()
    }

    fun toggleSelected() {
        // This flips the delete button's selected state each time it is called.
        binding.deleteButton.isSelected = !binding.deleteButton.isSelected
    }


    fun updateFollowState(userId: Int, isFollowed: Boolean) {
        // The stored userId is converted with toInt() before comparing. If no item matches,
        // nothing is updated or redrawn.
        adapter.items.find { it.userId?.toInt() == userId }?.apply {
            this.isFollowed = isFollowed
            // adapter positions are offset by one for the header row
            adapter.notifyItemChanged(adapter.items.indexOf(this) + 1)
        }
    }

    companion object {
        /** No episode is selected (selectedIndex before a pick). */
        const val DEFAULT_INDEX = -1
    }
}
