/*
 * Carries one nullable user id, sent under the JSON key "user_id".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class FollowUnFollowUserRequest(@SerializedName("user_id") val userId: Int?)
