/*
 * Dispatches on kind to one of six suspend jobs, casting payload to the type each needs: clearing
 * migrated legacy preferences, running a task, or fetching through the API of one of four owners.
 */
package unnamed

import android.content.Context

class PrefsCoroutine(
    private val payload: Any?,
    private val kind: Int,
) {

    /**
     * A payload of the wrong type for its kind throws ClassCastException; kinds above 4 and below
     * 0 all take the last branch.
     */
    suspend fun run(): Any? {
        return when (kind) {
            0 -> (payload as LegacyPrefsMigrator)
                .let { migrator ->
                    val editor = migrator.context.getSharedPreferences(
                        "GilooIPref",
                        Context.MODE_PRIVATE
                    ).edit()
                    val path = preferencesFile(migrator.context, "app_preferences")

                    // Only keys present in the migrator's key map are removed from the named
                    // preferences.
                    migrator.keyMap.keys.forEach {
                        editor.remove(it)
                    }
                    // apply writes asynchronously, so the file delete below can run before those
                    // removals reach disk.
                    editor.apply()

                    path.delete()
                    Unit
                }
            1 -> {
                val payload = payload as SuspendTask
                payload.invoke()
            }
            2 -> {
                val payload = payload as ToggleViewModel
                payload.navigator.api.fetch()
            }
            3 -> {
                val payload = payload as SocialLoginOwner
                payload.releaseSource.api.fetch()
            }
            4 -> {
                val payload = payload as AuthViewModel
                payload.releaseSource.api.fetch()
            }
            else -> {
                val payload = payload as FormValidationViewModel
                payload.repository.api.fetch()
            }
        }
    }
}
