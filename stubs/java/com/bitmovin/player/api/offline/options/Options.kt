// Stand-in for the video player SDK's offline options (not served by any registry): the tracks of a
// content that can be downloaded, each with its state and the action that the app asks for.
package com.bitmovin.player.api.offline.options

import com.bitmovin.player.api.deficiency.exception.IllegalOperationException

enum class OfflineOptionEntryState { NotDownloaded, Downloading, Downloaded, Suspended, Failed }

enum class OfflineOptionEntryAction { Download, Delete }

abstract class OfflineOptionEntry(val id: String, val bitrate: Int, val mimeType: String?) {
    var state: OfflineOptionEntryState = OfflineOptionEntryState.NotDownloaded
        internal set

    /** Download is refused for an entry that is downloaded or downloading, Delete for one not downloaded. */
    @set:Throws(IllegalOperationException::class)
    var action: OfflineOptionEntryAction? = null
        set(value) {
            val busy = state == OfflineOptionEntryState.Downloaded || state == OfflineOptionEntryState.Downloading
            if (value == OfflineOptionEntryAction.Download && busy) {
                throw IllegalOperationException("$id is already $state")
            }
            if (value == OfflineOptionEntryAction.Delete && state == OfflineOptionEntryState.NotDownloaded) {
                throw IllegalOperationException("$id is not downloaded")
            }
            field = value
        }
}

class VideoOfflineOptionEntry(id: String, bitrate: Int, mimeType: String?, val width: Int, val height: Int) :
    OfflineOptionEntry(id, bitrate, mimeType)

class AudioOfflineOptionEntry(id: String, bitrate: Int, mimeType: String?, val language: String?) :
    OfflineOptionEntry(id, bitrate, mimeType)

class TextOfflineOptionEntry(id: String, mimeType: String?, val language: String?) :
    OfflineOptionEntry(id, 0, mimeType)

class OfflineContentOptions(
    val videoOptions: List<VideoOfflineOptionEntry>,
    val audioOptions: List<AudioOfflineOptionEntry>,
    val textOptions: List<TextOfflineOptionEntry>,
) {
    val allEntries: List<OfflineOptionEntry> get() = videoOptions + audioOptions + textOptions
}
