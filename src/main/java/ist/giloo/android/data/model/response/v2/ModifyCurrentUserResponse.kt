package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.v2.User

/** The current user as the change left it. */
data class ModifyCurrentUserResponse(@SerializedName("user") val user: User?)
