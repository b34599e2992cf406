/*
 * Holds the RecommendationApi given at construction, fixed for the object's lifetime.
 */
package unnamed;

public final class RetryPolicy {
    public final RecommendationApi config;

    public RetryPolicy(RecommendationApi recommendationApi) {
        this.config = recommendationApi;
    }
}
