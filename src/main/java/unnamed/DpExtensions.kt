package unnamed

/** Density-independent pixels of a dimension in pixels of the screen's density (rounded). */
val Float.dp: Int
    get() = DensityUtil.dpToPx(this)

/** The same, under the name the note lists call. */
fun Float.dpToPx(): Int = DensityUtil.dpToPx(this)
