/*
 * Extends the offline playback activity so that, after the base onCreate has run, the player UI
 * gets a fullscreen handler built from this activity and that same UI.
 */
package ist.giloo.android.ui.bitmovin.fullscreen

import android.os.Bundle

import ist.giloo.android.ui.bitmovin.offline.OfflinePlaybackActivity

import unnamed.BasePresenter
import unnamed.FullscreenController

abstract class BasicFullScreenActivity<T: BasePresenter>: OfflinePlaybackActivity<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerUi.setFullscreenHandler(FullscreenController(this, playerUi))
    }
}
