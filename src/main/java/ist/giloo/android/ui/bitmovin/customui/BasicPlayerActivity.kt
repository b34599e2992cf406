/*
 * Base activity that builds a CustomPlayerUI in onCreate and forwards each lifecycle callback to
 * its player. Start and resume are forwarded after super, while pause, stop and destroy are
 * forwarded before it.
 */
package ist.giloo.android.ui.bitmovin.customui

import android.os.Bundle
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.ui.StyleConfig
import ist.giloo.android.base.BaseActivity
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI
import unnamed.BasePresenter

abstract class BasicPlayerActivity<P : BasePresenter> : BaseActivity<P>() {
    lateinit var playerUi: CustomPlayerUI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes false as StyleConfig's first argument, the built-in UI flag, leaving the controls
        // to CustomPlayerUI.
        val playerConfig = PlayerConfig(styleConfig = StyleConfig(false))

        playerUi = CustomPlayerUI(this, playerConfig)
        playerUi.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDestroy() {
        // The player is destroyed before the UI is released and before super.onDestroy runs.
        playerUi.player.onDestroy()
        playerUi.release()
        super.onDestroy()
    }

    override fun onPause() {
        playerUi.player.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        playerUi.player.onResume()
    }

    override fun onStart() {
        super.onStart()
        playerUi.player.onStart()
    }

    override fun onStop() {
        playerUi.player.onStop()
        super.onStop()
    }
}
