package unnamed

import android.os.Handler
import android.os.Looper

/** The main thread's handler, on which the in-app views post and cancel their tasks. */
object UiThread : Handler(Looper.getMainLooper())
