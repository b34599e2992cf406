/*
 * Adds Cast support to the fullscreen player activities. Each created activity passes itself to
 * the Bitmovin cast manager as its context, and MediaRouteHelper wires up the Chromecast item in
 * the options menu.
 */
package ist.giloo.android.ui.bitmovin.casting

import android.os.Bundle
import android.view.Menu
import com.bitmovin.player.casting.BitmovinCastManager
import ist.giloo.android.R
import ist.giloo.android.ui.bitmovin.fullscreen.BasicFullScreenActivity
import unnamed.BasePresenter
import unnamed.MediaRouteHelper

abstract class BasicCastActivity<P : BasePresenter> : BasicFullScreenActivity<P>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BitmovinCastManager.getInstance().updateContext(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.chromecast_menu, menu)
        MediaRouteHelper.setupMenuItem(this, menu, R.id.action_cast)
        // Returning true displays the menu.
        return true
    }
}
