package unnamed

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.cast.framework.CastContext

/**
 * Home's hold on the cast framework: [check] reports whether its shared context has loaded for
 * [activity]; [onNavigate] switches the bottom navigation to an item id; [onRelease] runs once
 * when the screen lets go of it.
 */
class CastSession(
    private val activity: FragmentActivity,
    @JvmField val onNavigate: (Int) -> Unit,
    private val onRelease: () -> Unit,
) {
    private var released = false

    /** Loads the shared cast context; a load error is thrown to the caller, which retries later. */
    fun check(onResult: (Boolean) -> Unit) {
        if (released) return
        onResult(CastContext.getSharedInstance(activity) != null)
    }

    fun release() {
        if (released) return
        released = true
        onRelease()
    }
}
