package unnamed

import androidx.lifecycle.viewModelScope
import ist.giloo.android.data.model.request.EpisodeIdRequest
import ist.giloo.android.data.model.request.FollowUnFollowUserRequest
import ist.giloo.android.data.model.response.GetRecommendationsForYouEpisode
import ist.giloo.android.data.model.response.GetRecommendationsForYouResponse
import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The home feed: hero banners, new episodes as highlights, recommendations for you and the popular
 * category, loaded from the backend when created and on refresh.
 */
class HomeViewModel(
    private val episodeApi: EpisodeApi,
    private val recommendationApi: RecommendationApi,
    private val userApi: UserApi,
    session: SessionStore,
) : BaseViewModel() {

    private val screenStateFlow = MutableStateFlow<ScreenState>(ScreenState.Loading(true))
    val screenState: StateFlow<ScreenState> = screenStateFlow

    private val homeUiFlow = MutableStateFlow(HomeUiState())
    val homeUi: StateFlow<HomeUiState> = homeUiFlow

    private val eventFlow = MutableSharedFlow<HomeEvent>(extraBufferCapacity = 8)
    val events: SharedFlow<HomeEvent> = eventFlow

    val openPlayerEvent = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** Emitted when the selected home tab is tapped again (HomeFragment, on HomeActivityViewModel.signals). */
    val scrollToTopEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Whether a member is signed in, asked before subscribing to a show. */
    val loginState = LoginState(session)

    /** The login that an action without a signed-in member asks for (SubscribeLoginRequired). */
    val navigationEvents = MutableSharedFlow<Any>(extraBufferCapacity = 4)

    /** The shows (by id) that the member subscribed to from the feed. */
    val subscriptionStates = MutableStateFlow<Map<Int, Boolean>>(emptyMap())

    /** The toasts that the feed's actions ask for. */
    val toastEvents = ToastEvents()

    init {
        viewModelScope.launch { refresh() }
    }

    suspend fun refresh() {
        screenStateFlow.value = ScreenState.Loading(true)
        try {
            val hero = episodeApi.getHeroEpisodes().dataOrThrow()
            val new = episodeApi.getNewEpisodes().dataOrThrow()
            val popular = episodeApi.getPopularEpisodes().dataOrThrow()
            // Recommendations are personal; without them the rest of the feed still shows.
            val recommendations = runCatching { recommendationApi.getRecommendationsForYou().data }.getOrNull()
            homeUiFlow.value = HomeUiState(
                banners = hero.items.orEmpty(),
                highlights = new.items.orEmpty(),
                recommendations = recommendations.orEmpty(),
                categories = listOf(HomeUiState.Category(popular.title ?: "", popular.items.orEmpty())),
            )
            screenStateFlow.value = ScreenState.Content
        } catch (e: Exception) {
            screenStateFlow.value = ScreenState.Error(e.message)
            eventFlow.emit(HomeEvent.ShowMessage(e.message ?: e.toString()))
        }
    }

    /** Saves the banner's episode to the user's list, or removes it when it is saved. */
    fun toggleFavorite(item: GetHomeEpisodesResponse.Item) {
        viewModelScope.launch {
            try {
                val request = EpisodeIdRequest(item.id)
                val result = if (item.isSaved) episodeApi.unsaveEpisode(request) else episodeApi.saveEpisode(request)
                result.dataOrThrow()
                val updated = item.copy(isSaved = !item.isSaved)
                homeUiFlow.value = homeUiFlow.value.copy(banners = homeUiFlow.value.banners.map { if (it === item) updated else it })
            } catch (e: Exception) {
                eventFlow.emit(HomeEvent.ShowMessage(e.message ?: e.toString()))
            }
        }
    }

    /** The author's card opens the episode that their recommendation is about. */
    fun openAuthor(episode: GetRecommendationsForYouEpisode) {
        val id = episode.id ?: return
        eventFlow.tryEmit(HomeEvent.OpenFilmDetail(id))
    }

    fun followAuthor(episode: GetRecommendationsForYouEpisode) {
        viewModelScope.launch {
            try {
                val card = episode.authorCard
                userApi.followUser(FollowUnFollowUserRequest(card.id)).dataOrThrow()
                val updated = (episode as GetRecommendationsForYouResponse).copy(authorCard = card.copy(isFollowed = true))
                homeUiFlow.value = homeUiFlow.value.copy(recommendations = homeUiFlow.value.recommendations.map { if (it === episode) updated else it })
            } catch (e: Exception) {
                eventFlow.emit(HomeEvent.ShowMessage(e.message ?: e.toString()))
            }
        }
    }

    /** A backend call whose failure comes back as a failed result instead of an exception. */
    suspend fun <T> request(block: suspend () -> HttpResult<T>): HttpResult<T> =
        try {
            block()
        } catch (e: Exception) {
            HttpResult("FAIL", e.message, null, null)
        }

    /** Subscribes the member to the show (its episode id). */
    suspend fun toggleSubscribeShow(showId: Long): HttpResult<*> =
        episodeApi.subscribeShow(EpisodeIdRequest(showId.toInt()))

    private fun <T> HttpResult<T>.dataOrThrow(): T {
        if (!isSuccess) throw IllegalStateException(message ?: "request failed")
        return data ?: throw IllegalStateException(message ?: "no data")
    }
}
