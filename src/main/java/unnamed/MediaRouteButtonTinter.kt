package unnamed

import android.content.Context
import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory

/** Hooks the player's cast button up to the cast framework's routes. */
object MediaRouteButtonTinter {
    @JvmStatic
    fun setUp(context: Context, button: View) {
        if (button is MediaRouteButton) CastButtonFactory.setUpMediaRouteButton(context, button)
    }
}
