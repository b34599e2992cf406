package unnamed

import androidx.core.splashscreen.SplashScreen

/**
 * A keep-on-screen condition of the splash screen, by kind: 14 is the default one, which lets
 * the splash go at the first frame.
 */
class SplashCondition(@JvmField val kind: Int) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = false
}
