package unnamed

import android.content.Context

/** The user's side of the data layer, built once by the application. */
class UserRepository(context: Context) : ApiClient(context)
