package unnamed

/** Counts the cast UI features that the app has used (the cast framework's own usage log). */
object CastAnalytics {
    val used: MutableSet<CastFeature> = HashSet()

    @JvmStatic
    fun logFeature(feature: CastFeature) {
        used.add(feature)
    }
}
