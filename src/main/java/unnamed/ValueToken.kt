package unnamed

/** A scalar: a string, a number (Long or Double), true, false or null. */
class ValueToken(@JvmField val value: Any?) : JsonToken {
    override fun toString() = value.toString()
}
