package unnamed

import android.content.Context

/**
 * The viewer's playback choices: the speed and the picture quality, each a label shown in the
 * settings and a fixed key; a new helper holds the defaults (normal speed, automatic quality).
 */
class SettingHelper(context: Context) {
    class Option(val label: String, val key: String)

    var speedOption: Option? = Option(context.getString(2131886822), "Normal")
    var qualityOption: Option? = Option(context.getString(2131886335), "Auto")
}
