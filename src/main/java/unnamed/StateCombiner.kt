package unnamed

import ist.giloo.android.data.model.bean.v2.User
import kotlin.coroutines.Continuation

/**
 * The page that Home's container shows, from the selected tab position (the menu's order: home,
 * search, member, settings, notifications), the stored user, the signed-in user and whether a
 * cast device is around (compiled form: arity, completion). Search opens a screen of its own, and
 * the member page needs a signed-in user; both fall back to the home tabs.
 */
class StateCombiner(private val arity: Int, private val completion: Continuation<*>?) :
    suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(position: Any?, stored: Any?, user: Any?, castAvailable: Any?): Any? {
        val member = (user ?: stored) as User?
        return when (position as Int) {
            2 -> if (member != null) OpenMemberEvent(member.username) else OpenHomeEvent(castAvailable as Boolean)
            3 -> OpenSettingsEvent
            4 -> OpenNotificationEvent
            else -> OpenHomeEvent(castAvailable as Boolean)
        }
    }
}
