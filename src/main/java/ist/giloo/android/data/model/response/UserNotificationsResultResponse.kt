package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * 用户通知操作的返回结果
 * @property success Boolean 是否成功
 */
data class UserNotificationsResultResponse (@SerializedName("success") val success: Boolean)
