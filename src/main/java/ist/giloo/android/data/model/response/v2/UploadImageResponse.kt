/*
 * Gson-mapped reply carrying the URL of an uploaded image.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(@field:SerializedName("url") val url: String?)
