package unnamed

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import ist.giloo.android.base.v2.BaseActivity

/** The remote player's callback of a screen; kind 1 syncs a BaseActivity (v2) on each status update. */
class CastCallback(private val kind: Int, private val target: Any) : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
        if (kind == 1) {
            (target as BaseActivity<*>).handleCastState()
        }
    }
}
