package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * Holds back the content's drawing while the splash's keep-on-screen condition holds; once it
 * no longer does, it lets the frame draw and removes itself.
 */
class PreDrawGate(private val splash: LegacySplashScreen, private val view: View, @JvmField val kind: Int) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if ((splash.store as SplashCondition).shouldKeepOnScreen()) {
            return false
        }
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
