package ist.giloo.android.data.model.response.v2

import unnamed.c57

/**
 * The url is nullable, so a response without it still parses.
 */
data class UploadImageResponse(@field:c57("url") val url: String?)
