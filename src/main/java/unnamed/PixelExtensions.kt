package unnamed

/** A length in dp as whole device pixels (the referral log's grid spacing). */
val Float.px: Int get() = DensityUtil.dpToPx(this)
