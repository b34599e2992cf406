/*
 * Writes the Cast remote player's position into a TextView on each update.
 */
package unnamed

import android.widget.TextView
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI

/** Shows the remote player's position, or [invalidText] without a session. */
class StreamPositionTextController(private val view: TextView, private val invalidText: String) : CastUiController() {
    override fun update(client: RemoteMediaClient?) {
        // Only a null client shows invalidText; a zero position is still formatted, after
        // narrowing the Long to Int.
        view.text = if (client == null) invalidText else CustomPlayerUI.formatTime(client.approximateStreamPosition.toInt())
    }
}
