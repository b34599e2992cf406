package ist.giloo.android.ui.home.v2

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import ist.giloo.android.R

/**
 * Back on Home's first tabs: the first press says that another one closes the app, and a second
 * press within two seconds (while startedOnce is set) finishes it.
 */
fun HomeActivity.exitApp() {
    if (startedOnce) {
        finish()
        return
    }
    startedOnce = true
    Handler(Looper.getMainLooper()).postDelayed({ startedOnce = false }, 2000L)
    Toast.makeText(this, R.string.press_back_again_to_exit, Toast.LENGTH_SHORT).show()
}
