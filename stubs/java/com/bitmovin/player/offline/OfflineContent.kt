// Stand-in for the video player SDK's offline content record (not served by any registry): which
// source a download is for and where it is kept.
package com.bitmovin.player.offline

import com.bitmovin.player.api.source.SourceConfig

class OfflineContent(val contentId: String, val rootFolder: String, val sourceConfig: SourceConfig)
