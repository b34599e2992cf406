package unnamed

import android.widget.TextView
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI

/** Shows the remote media's length, or [invalidText] without a session or while it is unknown. */
class StreamDurationTextController(private val view: TextView, private val invalidText: String) : CastUiController() {
    override fun update(client: RemoteMediaClient?) {
        val duration = client?.streamDuration ?: 0L
        view.text = if (duration <= 0L) invalidText else CustomPlayerUI.formatTime(duration.toInt())
    }
}
