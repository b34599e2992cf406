/*
 * Hosts an embedded video player above a list of video choices. onCreate creates a
 * VideoPlayerFragment in EMBED mode, stores it as playerFragment and places it in
 * R.id.playerContainer, then posts a ViewRunnable on the root view. initViews sets up the toolbar,
 * the list adapter and the close button. The videoList and adapter fields are lazy values built
 * from ChoiceVideoInitializer with this activity, and onFullscreenChanged toggles the action bar
 * as the player changes mode.
 */
package ist.giloo.android.ui.main.film_detail.choicevideo

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import android.os.Bundle
import android.view.MenuItem

import ist.giloo.android.R
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity

import unnamed.ChoiceVideoBinding
import unnamed.ChoiceVideoCallback
import unnamed.ChoiceVideoInitializer
import unnamed.ClickDispatcher
import unnamed.FilmDetailInfoPresenter
import unnamed.FragmentTransactionCompat
import unnamed.LazyField
import unnamed.PlayerMode
import unnamed.SpacingItemDecoration
import unnamed.VideoPlayerFragment
import unnamed.ActivityRef
import unnamed.ViewRunnable
import unnamed.DensityUtil
import unnamed.ChoiceVideoAdapter

class ChoiceVideoActivity : CustomPlaybackActivity<FilmDetailInfoPresenter>(), ActivityRef, ChoiceVideoCallback {

    lateinit var binding: ChoiceVideoBinding
    @JvmField val videoList = LazyField(ChoiceVideoInitializer(this, 0))
    @JvmField val adapter = LazyField(ChoiceVideoInitializer(this, 1))

    override fun getLayoutId(): Int {
        return R.layout.choice_video
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val fragment = VideoPlayerFragment()
        val arguments = Bundle()
        arguments.putSerializable("mode", PlayerMode.EMBED)
        fragment.arguments = arguments
        // Assigned before the transaction below, so the same instance is both placed in the
        // container and held by the base playback activity.
        this.playerFragment = fragment
        val transaction = FragmentTransactionCompat(supportFragmentManager)
        transaction.h(R.id.playerContainer, playerFragment, null)
        transaction.d(false)
        // binding is lateinit and read here, so initViews must already have run during
        // super.onCreate; post queues the runnable to run later on the UI thread rather than
        // inside onCreate.
        val view = binding.root
        view.post(ViewRunnable(view, 8, this@ChoiceVideoActivity))
    }
    override fun createPresenter(): FilmDetailInfoPresenter {
        return FilmDetailInfoPresenter(this)
    }
    override fun initViews() {
        binding = ChoiceVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val backDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_back, null)
        backDrawable?.setTint(getColor(R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(backDrawable)
        }
        binding.recyclerView.apply {
            addItemDecoration(SpacingItemDecoration(DensityUtil.dpToPx(16f)))
            setAdapter(this@ChoiceVideoActivity.adapter.value as ChoiceVideoAdapter)
        }
        binding.closeButton.setOnClickListener(ClickDispatcher(3, this@ChoiceVideoActivity))
    }
    override fun onEmptyVideoList() {
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Hides the action bar while fullscreen and shows it again on exit; if no action bar is set,
     * both branches do nothing.
     */
    override fun onFullscreenChanged(fullscreen: Boolean) {
        val actionBar = supportActionBar
        if (fullscreen) {
            actionBar?.hide()
        } else {
            actionBar?.show()
        }
    }
}
