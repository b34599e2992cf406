package unnamed

import ist.giloo.android.data.model.bean.v2.User

/**
 * Subclassing keeps the generic list type available at runtime.
 */
class UserRoleListType : e78<List<User.Role>>()
