// Stand-in for the video player SDK's audio quality (not served by any registry).
package com.bitmovin.player.api.media.audio.quality

class AudioQuality(val id: String, val label: String?, val bitrate: Int, val codec: String?)
