package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * 用户通知操作的返回结果
 * @property success Boolean 是否成功
 */
data class UserNotificationsResultResponse (@JsonName("success") val success: Boolean)
