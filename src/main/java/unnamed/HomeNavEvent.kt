package unnamed

/** The screen that Home's container shows for the selected bottom tab (HomeEventCollector, mode 1). */
sealed class HomeNavEvent

/** The home tabs (feed and notes); the toolbar's cast button shows when a cast device is around. */
class OpenHomeEvent(@JvmField val showCastButton: Boolean) : HomeNavEvent() {
    override fun equals(other: Any?) = other is OpenHomeEvent && other.showCastButton == showCastButton
    override fun hashCode() = showCastButton.hashCode()
}

/** The signed-in member's profile. */
class OpenMemberEvent(@JvmField val username: String?) : HomeNavEvent() {
    override fun equals(other: Any?) = other is OpenMemberEvent && other.username == username
    override fun hashCode() = username.hashCode()
}

object OpenNotificationEvent : HomeNavEvent()

object OpenSettingsEvent : HomeNavEvent()
