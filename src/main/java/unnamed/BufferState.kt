package unnamed

/**
 * A buffered stream's state: its buffer and how far the mark may reach (`position`); a mark made
 * dirty may reach the whole buffer.
 */
class BufferState(@JvmField var buffer: ByteArray) {
    @JvmField
    var position: Int = 0
}
