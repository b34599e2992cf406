package unnamed

import androidx.datastore.preferences.core.edit
import ist.giloo.android.data.model.bean.v2.User
import kotlin.coroutines.Continuation

/** The app's store of the signed-in member and its settings (the data client's DataStore), as the merged state machines write it. */
typealias KeyValueStoreImpl = ApiClient

/** Stores the signed-in member (compiled form: continuation last). */
fun ApiClient.putUser(user: User?, continuation: Continuation<*>): Any? = callSuspend(continuation) { saveUser(user) }

/** Stores the member entry; null clears it (signed out). Compiled form: continuation last. */
fun ApiClient.putEntry(user: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) { saveUser(user as User?) }

/** Stores the country that the device was found in. */
suspend fun ApiClient.saveCountry(country: String) {
    dataStore().edit { it[ApiClient.COUNTRY_CODE] = country }
}
