package unnamed

import com.minevel.aiqua.sdk.inapp.ui.BadgeContainerView

/**
 * A BadgeContainerView's posted layout work: 0 after a size change (edge limits again, then a snap
 * to the nearer edge), 1 once it is first laid out (the badge put at its edge at once).
 */
class BadgeTask(private val container: BadgeContainerView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                container.updateEdgeBounds()
                container.snapToEdge(false)
            }
            else -> {
                container.updateEdgeBounds()
                container.snapToEdge(true)
            }
        }
    }
}
