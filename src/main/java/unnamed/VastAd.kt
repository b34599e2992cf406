package unnamed

/** An ad of a VAST response; its sequence is null for a standalone ad. */
class VastAd(private val sequence: Int?) {
    fun sequence(): Int? = sequence
}
