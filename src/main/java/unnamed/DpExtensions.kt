package unnamed

/** Density-independent pixels of a dimension in pixels of the screen's density (rounded). */
val Float.dp: Int
    get() = DensityUtil.dpToPx(this)

/** The same, under the name the note lists call. */
fun Float.dpToPx(): Int = DensityUtil.dpToPx(this)

/** Pixels of [dp] as a Float, for the corner radii of the episode cards (ChoiceVideoView, SeriesVideoView). */
fun dpToPx(dp: Float): Float = DensityUtil.dpToPx(dp).toFloat()

/** Shows a view by fading it in from transparent (the episode info page's tag list once laid out). */
fun android.view.View.fadeIn() {
    alpha = 0f
    animate().alpha(1f).setDuration(300L).start()
}
