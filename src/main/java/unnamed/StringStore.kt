package unnamed

/** A growable char buffer that JSON text is written into; size is the count of chars in use. */
class StringStore {
    @JvmField var buffer: CharArray = CharArray(128)
    @JvmField var size = 0

    /** Makes room for additional chars from position on. */
    fun ensureCapacity(position: Int, additional: Int) {
        val needed = position + additional
        if (buffer.size < needed) buffer = buffer.copyOf(maxOf(needed, buffer.size * 2))
    }

    fun write(text: String) {
        ensureCapacity(size, text.length)
        text.toCharArray(buffer, size, 0, text.length)
        size += text.length
    }

    override fun toString(): String = String(buffer, 0, size)
}
