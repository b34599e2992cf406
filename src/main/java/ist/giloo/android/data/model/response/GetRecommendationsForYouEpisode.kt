/*
 * Declares the episode fields that recommendation-for-you results share, so different
 * implementations can be handled through one type; only isSaved is mutable.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Award
import ist.giloo.android.data.model.bean.Tag

interface GetRecommendationsForYouEpisode {
    val authorCard: GetRecommendationsForYouResponse.AuthorCard
    val award: List<Award?>?
    val countries: List<GetRecommendationsForYouResponse.Country?>?
    val coverUrl: String?
    val episodeCategory: List<Tag?>?
    var isSaved: Boolean?
    val id: Int?
    val story: String?
    val tag: List<Tag?>?
    val title: String?
}
