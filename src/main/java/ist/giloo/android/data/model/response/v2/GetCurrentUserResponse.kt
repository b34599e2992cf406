/*
 * Gson parses a login flag and a nullable User; note isLoggedIn is camelCase, unlike the other
 * snake_case keys.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.v2.User

data class GetCurrentUserResponse(
        @SerializedName("isLoggedIn")
        val isLoggedIn: Boolean?,
        @SerializedName("user")
        val user: User?
)
