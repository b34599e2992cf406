// Stand-in for the video player SDK's deficiency API (not served by any registry): error events,
// warning codes and the exceptions that its offline manager throws.
package com.bitmovin.player.api.deficiency

interface ErrorEvent {
    val code: Int
    val message: String?
    val data: Any?
}

enum class SourceErrorCode(val value: Int) { General(2001), FileAccess(2002), ManifestLoadFailed(2100) }

enum class SourceWarningCode(val value: Int) { General(1001), SubtitleLoadFailed(1002) }
