/*
 * Test screen that plays one episode in an embedded player fragment. onCreate puts the fragment
 * into player_layout, and onStart plays the episode named by the intent's "videoId" extra. The
 * inherited back handling acts on this fragment through getPlayerFragment. The reload, view-ready
 * and fullscreen callbacks do nothing.
 */
package ist.giloo.android.ui.videoplayer.refactor

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import ist.giloo.android.R
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity

import unnamed.ThrowHelpers
import unnamed.VideoPlayerFragment
import unnamed.ActivityRef
import unnamed.ViewFinder
import unnamed.PlayerMode
import unnamed.TestPlayerUi
import unnamed.FragmentTransactionCompat

class TestPlayerActivity : CustomPlaybackActivity<TestPlayerUi>(), ActivityRef {
    val playerFragment2: VideoPlayerFragment = VideoPlayerFragment().apply {
        // This second fragment uses embedded mode, unlike the fullscreen fragment of the base
        // class.
        setArguments(Bundle().apply { putSerializable("mode", PlayerMode.EMBED) })
    }

    /**
     * With this override, the base onBackPressed runs its embedded-mode branches for this
     * fragment.
     */
    override fun getPlayerFragment(): VideoPlayerFragment = playerFragment2

    override fun onReload() {}
    override fun onViewReady() {}
    override fun onFullscreenChanged(isFullscreen: Boolean) {}
    override fun getLayoutId(): Int = R.layout.activity_test_player

    override fun createPresenter(): TestPlayerUi = TestPlayerUi(this)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val beginTransaction = FragmentTransactionCompat(supportFragmentManager)
        beginTransaction.replace(R.id.player_layout, playerFragment2, null)
        beginTransaction.commitInternal(false)
    }

    override fun onStart() {
        super.onStart()
        val launchIntent: Intent? = intent
        if (launchIntent != null) {
            // A missing extra gives -1. playEpisode is called again on every onStart, including
            // each return to this screen.
            playerFragment2.playEpisode(launchIntent.getIntExtra("videoId", -1), null)
        }
    }

    override fun initViews() {
        val view = layoutInflater.inflate(R.layout.activity_test_player, null, false)
        // Checks that player_layout is in the layout before it is set as the content view.
        if (ViewFinder.findChildViewById(view, R.id.player_layout) as FrameLayout? == null) {
            ThrowHelpers.throwNullParameter("Missing required view with ID: ${view.resources
                .getResourceName(R.id.player_layout)}")
            return
        }
        setContentView(view as ConstraintLayout)
    }
}
