package unnamed

/** One side of a Coil request size: pixels ([FixedRadius]) or undefined ([SizeSpecs.UNDEFINED]). */
typealias SizeSpec = coil3.size.Dimension

/** A side of a Coil request size in whole pixels. */
typealias FixedRadius = coil3.size.Dimension.Pixels

/** The undefined side of a Coil request size. */
object SizeSpecs {
    @JvmField
    val UNDEFINED: SizeSpec = coil3.size.Dimension.Undefined
}
