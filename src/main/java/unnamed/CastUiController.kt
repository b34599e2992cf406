package unnamed

import com.google.android.gms.cast.framework.media.RemoteMediaClient

/** A view kept up to date with the remote player of a cast session by [CastMediaController]. */
abstract class CastUiController {
    /** Shows the remote player's state; a null client means no session. */
    abstract fun update(client: RemoteMediaClient?)
}
