package unnamed

internal class BitmaskEmitter(private val source: BitmaskSource) {
    // Emits the explicit values first, then offset + index for every set bit of the low and high masks.
    suspend fun emitTo(collector: ViewTreeIterator) {
        val values = source.values
        val offset = source.offset
        val b1 = source.lowMask
        val b2 = source.highMask
        // Null values are skipped; the masks are emitted regardless.
        values?.forEach { collector.emit(it) }

        if (b1 != 0L) {
            repeat(64) {
                if ((b1 and (1L shl it)) != 0L) collector.emit(offset + it)
            }
        }

        if (b2 != 0L) {
            repeat(64) {
                // The high mask covers indices 64 to 127, e.g. bit 2 emits offset + 66.
                if (((1L shl it) and b2) != 0L) collector.emit(offset + 64 + it)
            }
        }
    }
}
