package unnamed

/** Two byte sequences joined without copying: left's bytes, then right's. */
class RopeSequence(@JvmField val left: ByteSequence, @JvmField val right: ByteSequence) : ByteSequence(ByteArray(0)) {
    @JvmField val totalLength: Int = left.size() + right.size()
    private val leftLength = left.size()
    private val treeDepth: Int = maxOf(depthOf(left), depthOf(right)) + 1

    override fun size(): Int = totalLength

    override fun byteAt(index: Int): Byte = if (index < leftLength) left.byteAt(index) else right.byteAt(index - leftLength)

    override fun isBalanced(): Boolean = totalLength >= minLengthByDepth[treeDepth]

    override fun toByteArray(): ByteArray = left.toByteArray() + right.toByteArray()

    companion object {
        /** The least length of a balanced rope of each depth: Fibonacci numbers, ending at Int.MAX_VALUE. */
        @JvmField
        val minLengthByDepth: IntArray = run {
            val lengths = ArrayList<Int>()
            var a = 1
            var b = 1
            while (b > 0) {
                lengths.add(b)
                val next = a + b
                a = b
                b = next
            }
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }

        private fun depthOf(sequence: ByteSequence): Int = if (sequence is RopeSequence) sequence.treeDepth else 0
    }
}
