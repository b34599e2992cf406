package unnamed

import android.util.Log
import java.util.IllegalFormatException
import java.util.Locale

/**
 * The push and in-app message SDK's log: printf-style messages (%s, %d, %b) to the Android log under
 * one tag, with an optional throwable first.
 */
class SdkLogger(private val tag: String) {

    private fun format(format: String, args: Array<out Any?>): String =
        if (args.isEmpty()) format else try {
            String.format(Locale.ROOT, format, *args)
        } catch (e: IllegalFormatException) {
            format + " " + args.contentToString()
        }

    fun log(format: String, vararg args: Any?) {
        Log.v(tag, format(format, args))
    }

    fun debug(format: String, vararg args: Any?) {
        Log.d(tag, format(format, args))
    }

    fun warn(error: Throwable?, format: String, vararg args: Any?) {
        Log.w(tag, format(format, args), error)
    }

    fun error(error: Throwable?, format: String, vararg args: Any?) {
        Log.e(tag, format(format, args), error)
    }
}

/** The SDK's shared logger. */
@JvmField
val logger = SdkLogger("AIQUA")
