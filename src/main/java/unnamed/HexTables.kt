package unnamed

object HexTables {
    /** The lowercase hex digits, indexed by nibble. */
    @JvmField
    val DIGITS: CharArray = "0123456789abcdef".toCharArray()

    /** The shared buffer that a SHA-256 digest (32 bytes, 64 digits) is written into, under its lock. */
    @JvmField
    val BUFFER = CharArray(64)
}
