package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.Reader
import kotlin.reflect.KClass

/** Writes objects as JSON and reads them back, with Gson. */
object JsonConverter {
    // Prices that the page leaves out are NaN, which plain Gson refuses to write.
    private val gson: Gson = GsonBuilder().serializeSpecialFloatingPointValues().create()

    @JvmStatic
    fun write(out: Appendable, value: Any) {
        gson.toJson(value, out)
    }

    /** The object read from [reader], or null when the text is no JSON of that shape. */
    @JvmStatic
    fun <T : Any> parse(reader: Reader, type: KClass<T>): T? =
        try {
            gson.fromJson(reader, type.java)
        } catch (e: JsonParseException) {
            null
        }
}
