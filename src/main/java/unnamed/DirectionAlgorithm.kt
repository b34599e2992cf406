package unnamed

/** Finds the direction of text: 0 right-to-left, 1 left-to-right, 2 not decided by this text. */
interface DirectionAlgorithm {
    fun checkRtl(text: CharSequence, start: Int, count: Int): Int
}
