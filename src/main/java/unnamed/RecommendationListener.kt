package unnamed

/** Hears the answer of a recommendation request: the parsed JSON, or null when there is none. */
interface RecommendationListener {
    fun onRecommendation(result: AnalyticsParams?)
}
