package unnamed

/**
 * A VAST wrapper ad: the URI of the response it wraps, whether more wrappers may follow (null
 * when the attribute is absent) and whether several ads of the wrapped response are kept.
 */
class VastWrapper(
    @JvmField val adTagUri: String,
    @JvmField val followAdditionalWrappers: Boolean?,
    @JvmField val allowMultipleAds: Boolean
)
