/*
 * Gson type token capturing List<User.Role>, so deserialization keeps the element type.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import ist.giloo.android.data.model.bean.v2.User

class UserRoleListType : TypeToken<List<User.Role>>()
