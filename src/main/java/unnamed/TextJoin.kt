package unnamed

/** String joining helpers. */
object TextJoin {
    /** The prefix followed by the index, e.g. "coil#transformation_0". */
    @JvmStatic
    fun indexed(index: Int, prefix: String): String = prefix + index
}
