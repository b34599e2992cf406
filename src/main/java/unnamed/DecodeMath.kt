package unnamed

/** Size arithmetic of image decoding. */
object DecodeMath {
    /** The factor that scales src to dst: scale 0 fills dst (the larger ratio), other scales fit in it (the smaller). */
    @JvmStatic
    fun sizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return if (scale == 0) maxOf(widthPercent, heightPercent) else minOf(widthPercent, heightPercent)
    }
}
