package unnamed

import android.os.Binder
import android.os.IBinder

/** The token of one remote call (the cast volume call's last argument): a fresh binder that names the caller. */
object Tokens {
    @JvmStatic
    fun create(): IBinder = Binder()
}
