package unnamed

/**
 * The remote config's values as fetched: the parameters by key, the rollouts' metadata (each
 * with its rolloutId, variantId and affectedParameterKeys) and the template version they came with.
 */
class ConfigSnapshot(
    @JvmField val configs: AnalyticsParams,
    @JvmField val rolloutsMetadata: JsonArray,
    @JvmField val templateVersion: Long
) {
    companion object {
        @JvmStatic
        @Throws(EventParamException::class)
        fun fromJson(text: String): ConfigSnapshot {
            val json = AnalyticsParams(text)
            return ConfigSnapshot(
                json.optObject("configs") ?: AnalyticsParams(),
                json.optArray("rollouts_metadata") ?: JsonArray(),
                if (json.has("template_version")) json.getLong("template_version") else 0L
            )
        }
    }
}
