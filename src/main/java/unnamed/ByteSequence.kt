package unnamed

/** An immutable sequence of bytes; a flat one holds its bytes, RopeSequence joins two. */
open class ByteSequence(private val bytes: ByteArray) {
    open fun size(): Int = bytes.size

    open fun byteAt(index: Int): Byte = bytes[index]

    /** A flat sequence is always balanced; a rope is when it is long enough for its depth. */
    open fun isBalanced(): Boolean = true

    open fun toByteArray(): ByteArray = bytes.copyOf()

    companion object {
        /** The empty sequence. */
        @JvmField val INSTANCE = ByteSequence(ByteArray(0))
    }
}
