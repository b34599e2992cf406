package unnamed

/** Gives the screen density (pixels per density-independent pixel). */
interface DensityProvider {
    fun getDensity(): Float
}
