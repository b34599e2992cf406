package unnamed

import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.source.SourceConfig

/** A content that an offline playback screen tracks: its source, its manager and the options last reported. */
class OfflineEntry(val config: SourceConfig, val manager: OfflineContentManager) {
    var options: OfflineContentOptions? = null
}
