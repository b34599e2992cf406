package unnamed

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioRendererEventListener

/** Hands an audio renderer's events to its listener on the listener's handler; with no handler nothing is sent. */
class AudioEventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: AudioRendererEventListener?)
