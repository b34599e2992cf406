package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * isPlaying is non-nullable, so it reads as a plain Boolean flag.
 */
data class IsOtherDevicePlayingResponse(
    @JsonName("is_playing")
    val isPlaying: Boolean
)
