package unnamed

/** A parsed VAST response: its ads in document order. */
class VastDocument(@JvmField val ads: List<VastAd>)
