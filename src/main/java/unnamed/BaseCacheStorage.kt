package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * Values that live for a given number of seconds, kept in the app's preferences: each entry is a
 * JSON object with its "value", its "type" (the value's class name) and when it expires.
 */
abstract class BaseCacheStorage(context: Context, name: String) : KeyValueStore {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun put(seconds: Int, value: Any, key: String) {
        val entry = JSONObject()
        entry.put("value", value)
        entry.put("type", value.javaClass.simpleName)
        entry.put("expires", System.currentTimeMillis() + seconds * 1000L)
        prefs.edit().putString(key, entry.toString()).apply()
    }

    /** The entry under [key], or null when there is none or it has expired. */
    fun getJson(key: String): JSONObject? {
        val text = prefs.getString(key, null) ?: return null
        val entry = JSONObject(text)
        if (entry.optLong("expires") < System.currentTimeMillis()) {
            remove(key)
            return null
        }
        return entry
    }

    override fun getString(key: String): String? {
        val entry = getJson(key) ?: return null
        val value = entry.getString("value")
        checkType(entry.getString("type"), value)
        return value
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        /** Throws ClassCastException when [value] is not of the [type] that was stored with it. */
        @JvmStatic
        fun checkType(type: String, value: Any) {
            if (value.javaClass.simpleName != type) {
                throw ClassCastException("cached $type read as ${value.javaClass.simpleName}")
            }
        }
    }
}
