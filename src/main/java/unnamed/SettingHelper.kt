package unnamed

import android.content.Context
import ist.giloo.android.R

/**
 * The viewer's playback choices: the speed and the picture quality, each a label shown in the
 * settings and a fixed key; a new helper holds the defaults (normal speed, automatic quality).
 */
class SettingHelper(context: Context) {
    class Option(val label: String, val key: String)

    var speedOption: Option? = Option(context.getString(R.string.playback_normal), "Normal")
    var qualityOption: Option? = Option(context.getString(R.string.player_quality_auto), "Auto")
}
