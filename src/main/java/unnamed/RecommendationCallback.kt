package unnamed

/** Hands a recommendation answer (or null) to the app's listener. */
class RecommendationCallback(private val sdk: MinevelSdk, private val listener: RecommendationListener) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        listener.onRecommendation(result as AnalyticsParams?)
        return null
    }
}
