package unnamed

/** dp to pixels for the player's controls, on the screen's density. */
object PixelConverter {
    @JvmStatic
    fun dpToPx(dp: Float): Int = DensityUtil.dpToPx(dp)
}
