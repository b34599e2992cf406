package unnamed

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI

/**
 * A listener of the player UI on its source (kind 0) or its player (kind 1); two are equal when
 * they serve the same UI in the same role, so a new one handed to off() names the registered one.
 * It brings the controls up to the player's state.
 */
data class PlayerUiEventCallback(private val ui: CustomPlayerUI, private val kind: Int) : EventListener<Event> {
    override fun onEvent(event: Event) {
        ui.scheduleLayoutUpdate()
    }
}
