/*
 * Lets the user edit the episodes of one playlist, which arrives as a serialized intent extra.
 * initViews builds the view, shows the playlist title, wires the episode list and the two click
 * targets, then asks the presenter to load the playlist's episodes. When the search screen returns
 * with request code 25, onActivityResult appends the returned episode to the shared adapter,
 * refreshes the empty state and shows a result popup. Enabling the search button there also makes
 * back navigation, from the key or the toolbar, ask for confirmation first.
 */
package ist.giloo.android.ui.playlist

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity
import ist.giloo.android.data.model.response.GetPlaylistAllEpisodesResponse
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import unnamed.DensityUtil
import unnamed.EditPlaylistAdapter
import unnamed.EditPlaylistClickListener
import unnamed.EditPlaylistEpiContract
import unnamed.EditPlaylistEpiPresenter
import unnamed.EditPlaylistItemListener
import unnamed.EpisodeItemDecoration
import unnamed.ConfirmDialogFragment
import unnamed.EzPlaylistFragmentEditLayoutBinding
import unnamed.MessageTextUtils
import unnamed.ResultMessagePopup
import unnamed.SpaceItemDecoration

class EditPlaylistEpiActivity : BaseActivity<EditPlaylistEpiPresenter>(), EditPlaylistEpiContract, EditPlaylistItemListener {
    lateinit var binding: EzPlaylistFragmentEditLayoutBinding
    override fun getLayoutId() = R.layout.ez_playlist_fragment_edit_layout
    override fun createPresenter() = EditPlaylistEpiPresenter(this)
    /**
     * Read once on first access; null when the extra is absent, and a value of another type fails
     * the cast with a ClassCastException.
     */
    private val playlistData = lazy {
        intent.getSerializableExtra(Constants.EXTRAS_PLAYLIST)?.let {
            it as GetPlaylistsByUsernameResponse.Data
        }
    }
    private val adapter = lazy { EditPlaylistAdapter() }
    /**
     * One lazily created instance, so onActivityResult can remove and re-add the same decoration
     * object.
     */
    private val itemDecoration = lazy { EpisodeItemDecoration() }

    override fun initViews() {
        binding = EzPlaylistFragmentEditLayoutBinding.inflate(layoutInflater).apply { setContentView(root) }
        val navigationIcon = VectorDrawableCompat.create(resources, R.drawable.ic_back, null)?.apply {
            setTint(getColor(R.color.item_on_surface))
        }
        setSupportActionBar(binding.toolBar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(navigationIcon)
        }
        // Shows nothing if the playlist extra was missing.
        binding.titleTextView.text = playlistData.value?.titleZhTw
        binding.rvSelectedEpisodes.apply {
            // Adds 24dp spacing first, then the episode decoration, so both apply to every item.
            addItemDecoration(SpaceItemDecoration(DensityUtil.dpToPx(24f)))
            addItemDecoration(itemDecoration.value)
            val episodeAdapter = getEpisodeAdapter()
            // Item clicks come back to this activity through EditPlaylistItemListener.
            episodeAdapter.onItemClickListener = this@EditPlaylistEpiActivity
            adapter = episodeAdapter
        }
        // The second argument separates the two click sources: 0 for the search button here and 1
        // for the upload area below.
        binding.btSearch.setOnClickListener(
            EditPlaylistClickListener(
                this,
                0
            )
        )
        binding.uploadLayout.setOnClickListener(EditPlaylistClickListener(this, 1))
        // Nothing is requested when the playlist or its id is null.
        playlistData.value?.id?.toInt()?.let { presenter.getAllPlaylistEpisodes(it) }
    }

    /**
     * Returns the single lazy adapter, creating it on the first call, so every caller edits the
     * same item list.
     */
    fun getEpisodeAdapter(): EditPlaylistAdapter = adapter.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 25 with RESULT_OK is handled; a cancelled result shows no popup.
        if (requestCode == 25) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra yields null, which skips the insert and selects the failure
                // message below.
                val response = data?.getSerializableExtra("keyPlaylistSearchEpisode") as GetPlaylistAllEpisodesResponse?
                if (response != null) {
                    val episodeAdapter = getEpisodeAdapter()
                    episodeAdapter.items.add(response)
                    // The new item sits at the last index: a list of 3 grows to 4 and position 3
                    // is reported as inserted.
                    episodeAdapter.notifyItemInserted(getEpisodeAdapter().items.size - 1)
                    episodeAdapter.notifyItemRangeChanged(getEpisodeAdapter().items.size - 1, getEpisodeAdapter().items.size)
                    // The list is now non-empty, so the list is shown and the empty layout hidden.
                    updateEmptyState(getEpisodeAdapter().items)
                    binding.rvSelectedEpisodes.apply {
                        // Re-attach the decoration so it is drawn for the new item
                        removeItemDecoration(itemDecoration.value)
                        addItemDecoration(itemDecoration.value)
                    }
                    binding.rvSelectedEpisodes.scrollToPosition(getEpisodeAdapter().items.size - 1)
                    // From here on, a back press shows the confirmation dialog.
                    binding.btSearch.isEnabled = true
                }
                val contentView: View = findViewById<View>(android.R.id.content)!!
                val message = if (response == null) {
                    getString(R.string.playlist_add_episode_failed)
                } else {
                    // The success text is formatted with the playlist title, which may be null.
                    getString(R.string.playlist_add_episode_success, playlistData.value?.titleZhTw)
                }
                // The message width, measured at size 12, is passed to the popup to size it.
                val textWidth = MessageTextUtils.measureTextWidth(message, 12f)
                ResultMessagePopup(this, contentView, message, textWidth, null).show()
            }
        }
    }

    override fun onBackPressed() {
        // While the search button is enabled, leaving needs confirmation; otherwise back works
        // normally.
        if (binding.btSearch.isEnabled) {
            val dialog = ConfirmDialogFragment.newInstance(
                getString(R.string.title_typed_none),
                getString(R.string.message_typed_none),
                getString(R.string.action_typed_none),
                getString(R.string.action_typed_ignore),
                { which: Int -> if (which == -1) superOnBackPressed() }
            )
            dialog.show(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Lets the dialog callback reach the superclass behaviour directly; calling onBackPressed
     * instead would show the dialog again.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar up arrow goes through the same confirmation check as the back key.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Keeps exactly one of the empty layout and the list visible, based only on whether the given
     * list is empty.
     */
    fun updateEmptyState(list: List<*>) {
        binding.emptyListLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.rvSelectedEpisodes.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showLoading() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingLayout.visibility = View.GONE
    }
}
