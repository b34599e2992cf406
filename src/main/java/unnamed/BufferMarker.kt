package unnamed

/** Told before a decoder reads an image's bounds, so the buffered stream can be read back to its mark. */
interface BufferMarker {
    fun markDirty()
}
