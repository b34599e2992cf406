package unnamed

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.response.GetRecommendationsForYouEpisode
import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse

/** What the home feed shows: banners, highlighted episodes, recommendations and categories. */
data class HomeUiState(
    val banners: List<GetHomeEpisodesResponse.Item> = emptyList(),
    val highlights: List<GetHomeEpisodesResponse.Item> = emptyList(),
    val recommendations: List<GetRecommendationsForYouEpisode> = emptyList(),
    val categories: List<Category> = emptyList(),
) {
    data class Category(val title: String, val episodes: List<Episode>)
}

/** One-off messages of the home feed to its screen. */
sealed class HomeEvent {
    data class ShowMessage(val message: String) : HomeEvent()
    data class ShowPromotion(val promotion: Promotion) : HomeEvent()
    data class OpenFilmDetail(val episodeId: Int) : HomeEvent()
}

/** A promotion shown over the feed: its image and an optional message with a button. */
data class Promotion(val imageRes: Any?, val message: CharSequence?)

/** Whether a screen is loading, shows its content or failed. */
open class ScreenState {
    class Loading(val isRefreshing: Boolean) : ScreenState()
    object Content : ScreenState()
    class Error(val message: String?) : ScreenState()
}
