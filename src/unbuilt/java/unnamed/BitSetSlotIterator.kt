package unnamed

/**
 * Sequence block that yields the element of every full slot of [table],
 * storing the slot index in [cursor] before each element is yielded.
 */
fun bitSetSlotIterator(
    table: BitSetTable,
    cursor: SlotCursor
): suspend SequenceScope<Any?>.() -> Unit = slots@{
    val words = table.set.metadata
    // The metadata array holds one word more than the slot groups, so the final word is never
    // scanned.
    val lastIndex = words.size - 2
    for (wi in 0..lastIndex) {
        var word = words[wi]

        // Skip groups whose control bytes are all empty or deleted.
        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The last group may hold fewer than 8 slots.
            val slotCount = 8 - ((wi - lastIndex).inv() ushr 31)
            for (relativeSlotIndex in 0 until slotCount) {
                // A control byte below 0x80 marks a full slot.
                if ((word and 0xFFL) < 0x80L) {
                    // Each word covers 8 slots, so word 2 at relative slot 3 maps to index 19.
                    val index = (wi shl 3) + relativeSlotIndex
                    cursor.index = index
                    yield(table.set.elements[index])
                }
                // Shift to bring the next slot's control byte into the low 8 bits.
                word = word shr 8
            }
            // A short group is the last one, so iteration ends here.
            if (slotCount != 8) return@slots
        }
    }
}
