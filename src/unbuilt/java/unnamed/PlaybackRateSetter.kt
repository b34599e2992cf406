package unnamed

internal class PlaybackRateSetter(private val player: EpisodeStore) {
    /**
     * Scrolls vertically by value pixels and returns how far the scroll really went on the y axis.
     */
    suspend operator fun invoke(value: Float) : Float {
        val scrollBy = checkNotNull(
            player.node.config.entries[ScrollActions.SCROLL_BY] as (suspend (PackedOffset) -> PackedOffset)?
        )
        // read but not used further
        val axisRange: ScrollAxisRange = player.node.config.require(ScrollProperties.VERTICAL_RANGE)
        // x = 0 in the high 32 bits, y = value in the low 32 bits
        val offset = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
        val result = scrollBy(PackedOffset(offset))
        // Only the low 32 bits, the y distance that was consumed, are read back out.
        return Float.fromBits((result.packedValue and 0xffffffffL).toInt())
    }

}
