package unnamed

/** Takes the values of a JSON object or array as they are read; a null child skips that nested value. */
interface StructureBuilder {
    fun putValue(name: String, value: Any?)

    fun beginObject(name: String): StructureBuilder?

    fun beginArray(name: String): StructureBuilder?
}
