package unnamed

import android.widget.SeekBar
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/** Keeps a seek bar on the remote player's position and length, in milliseconds; disabled without a session. */
class SeekBarController(private val seekBar: SeekBar, initial: RemoteMediaClient?) : CastUiController() {
    init {
        update(initial)
    }

    override fun update(client: RemoteMediaClient?) {
        seekBar.isEnabled = client != null
        if (client == null) return
        seekBar.max = client.streamDuration.toInt()
        seekBar.progress = client.approximateStreamPosition.toInt()
    }
}
