package unnamed

/** How rollout assignments are written for crash reports: their JSON field names, in order. */
object RolloutEncoding {
    @JvmField
    val marker: List<String> = listOf("rolloutId", "variantId", "parameterKey", "parameterValue", "templateVersion")
}
