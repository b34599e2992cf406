package unnamed

/** The values of an animated vector, one float per dimension. */
class AnimVector(size: Int) {
    private val values = FloatArray(size)

    fun size(): Int = values.size

    fun get(i: Int): Float = values[i]

    fun set(i: Int, value: Float) {
        values[i] = value
    }
}
