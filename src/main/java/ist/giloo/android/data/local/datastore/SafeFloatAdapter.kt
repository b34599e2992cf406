/*
 * Reads JSON floats leniently for Gson: null, empty strings, "null", unparsable strings and values
 * of other types all become 0f instead of failing the whole parse. Writing emits the number, or
 * JSON null for null.
 */
package ist.giloo.android.data.local.datastore

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SafeFloatAdapter : TypeAdapter<Float>() {
    override fun read(reader: JsonReader): Float {
        val token = reader.peek()
        if (token == JsonToken.NULL) {
            reader.nextNull()
            return 0f
        }
        return try {
            if (token == JsonToken.STRING) {
                val value = reader.nextString()
                // The string is already consumed, so an unparsable one must not skip the next value
                if (value.isEmpty() || value == "null") 0f else value.toFloatOrNull() ?: 0f
            } else {
                reader.nextDouble().toFloat()
            }
        } catch (e: Exception) {
            // The token is still unread after a failed nextDouble, so skipValue drops the whole
            // offending value, even an object or array, and the reader stays aligned for the next
            // field.
            reader.skipValue()
            0f
        }
    }
    override fun write(out: JsonWriter, value: Float?) { out.value(value as Number?) }
}
