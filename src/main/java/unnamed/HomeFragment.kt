/*
 * Builds the home feed screen: a fragment hosts a Compose view, and its composables draw a banner
 * pager, highlight cards, a recommendations pager and category carousels from the view model's UI
 * state. Data goes one way: `homeUi` and `screenState` flows drive the layout, and taps go back as
 * calls on the view model or as intents for the film detail and player activities. One-shot
 * signals travel through flows collected on the view lifecycle: `openPlayerEvent`, activity
 * signals and `events`. A scroll-to-top request is emitted into the parent-scoped view model's
 * `scrollToTopEvent`, and `RenderContent` collects it and scrolls the list.
 */
package unnamed

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import ist.giloo.android.R
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.response.GetRecommendationsForYouEpisode
import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse
import ist.giloo.android.ui.home.v2.HomeActivity
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.videoplayer.player.PlayerActivity
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hands the base class the fragment-scoped view model through `createViewModel`, so the base and
 * this class use the same instance.
 */
class HomeFragment : BaseViewModelFragment<HomeViewModel>() {

    /**
     * Set in `onCreateView`, so reading it earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Koin scopes this instance to this fragment, so it holds the feed state and survives
     * configuration changes with the fragment.
     */
    private val viewModel: HomeViewModel by viewModel()

    /**
     * Same type but scoped to the parent fragment, so fragments under the same parent share it;
     * `requireParentFragment` throws `IllegalStateException` if this fragment is not nested. Only
     * its `scrollToTopEvent` is used here.
     */
    private val parentViewModel: HomeViewModel by viewModel(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Returns the fragment-scoped instance, not `parentViewModel`.
     */
    override fun createViewModel(): HomeViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setHasOptionsMenu(true)
        // `attachToRoot` is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All visible UI is Compose inside the binding's `composeView`; the scroll event comes
        // from the parent-scoped model, while the feed data comes from this fragment's model.
        binding.composeView.setContent {
            AppTheme {
                RenderContent(
                    viewModel = viewModel,
                    scrollToTopEvent = parentViewModel.scrollToTopEvent,
                )
            }
        }

        // Collecting in `viewLifecycleOwner.lifecycleScope` cancels the collector when the view is
        // destroyed, so a recreated view never gets two collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openPlayerEvent.collect { videoId ->
                openPlayer(videoId)
            }
        }
        // A re-tapped Home tab (the activity's signals, HomeEventCollector mode 2) brings the feed
        // back to its top and reloads it.
        viewLifecycleOwner.lifecycleScope.launch {
            (requireActivity() as HomeActivity).homeViewModel.signals.collect {
                // `emit` suspends until the event is handed over, so the refresh starts only after
                // the scroll request has been emitted.
                parentViewModel.scrollToTopEvent.emit(Unit)
                viewModel.refresh()
            }
        }
    }

    /**
     * A null id returns without opening anything; the extras keys `episodeId` and
     * `episodeAutoPlay` must match what the detail activity reads, and the scene-transition bundle
     * lets shared-element transitions run.
     */
    fun openFilmDetail(episodeId: Int?, episodeAutoPlay: Boolean) {
        episodeId ?: return
        val intent = Intent(requireActivity(), FilmDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("episodeId", episodeId)
        bundle.putBoolean("episodeAutoPlay", episodeAutoPlay)
        intent.putExtras(bundle)

        startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
    }

    /**
     * The id goes as the `videoId` extra, and the null options bundle gives the default activity
     * transition.
     */
    fun openPlayer(videoId: Int) {
        val intent = Intent(requireActivity(), PlayerActivity::class.java)
        intent.putExtra("videoId", videoId)
        startActivity(intent, null)
    }

    /**
     * Logs the card click with the section name as `source` before opening the detail page. An
     * episode with a null id is still logged but opens nothing.
     */
    fun trackAndOpenEpisode(episode: Episode, source: String) {
        AppAnalytics.analytic(requireContext()).filmCardClick(
            episode.titleZhTw,
            episode.id,
            source
        )
        episode.id?.let { openFilmDetail(it.toInt(), false) }
    }

    /**
     * Hosts the screen state. It turns flows into Compose state, routes one-shot events, and
     * chooses between the error view and the feed, with the snackbar and the promotion dialog on
     * top.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RenderContent(viewModel: HomeViewModel, scrollToTopEvent: SharedFlow<Unit>) {
        // The `Loading(true)` initial value makes the first frame show the refresh indicator
        // before the flow emits; collection pauses while the lifecycle is below STARTED.
        val screenState by viewModel.screenState.collectAsStateWithLifecycle(
            initialValue = ScreenState.Loading(true)
        )
        // `collectAsState()` without an initial value needs a `StateFlow`, so the flow's current
        // value is shown at once.
        val homeUi by viewModel.homeUi.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val pullToRefreshState = rememberPullToRefreshState()

        // Shared by the pull gesture and the error screen's retry button, so both take the same
        // refresh path.
        val onRefresh: () -> Unit = {
            coroutineScope.launch { viewModel.refresh() }
        }

        val snackbarHostState = remember { SnackbarHostState() }

        // Null means no dialog; a `ShowPromotion` event sets it and a dismissal or click clears
        // it.
        val promotionState = remember { mutableStateOf<Promotion?>(null) }

        // Keyed on the flow instance, so collection restarts only if a different flow is passed.
        // Each scroll is launched separately so a running animation does not block the next event.
        LaunchedEffect(scrollToTopEvent) {
            scrollToTopEvent.collect {
                coroutineScope.launch { listState.animateScrollToItem(0) }
            }
        }

        // The key is a remembered object, so this collector starts once and lives as long as this
        // composable stays in composition. `showSnackbar` suspends until the message is dismissed,
        // so each one gets its own coroutine and event collection keeps going.
        LaunchedEffect(snackbarHostState) {
            viewModel.events.collect { event ->
                when (event) {
                    is HomeEvent.ShowMessage -> coroutineScope.launch {
                        snackbarHostState.showSnackbar(event.message)
                    }

                    is HomeEvent.ShowPromotion -> promotionState.value = event.promotion

                    is HomeEvent.OpenFilmDetail -> openFilmDetail(event.episodeId, false)
                }
            }
        }

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
        ) {
            // Every `Loading` state, including the initial one, shows the pull-to-refresh spinner.
            PullToRefreshBox(
                isRefreshing = screenState is ScreenState.Loading,
                onRefresh = onRefresh,
                state = pullToRefreshState,
            ) {
                // Only an error replaces the list; while loading, the last `homeUi` stays visible
                // under the spinner.
                if (screenState is ScreenState.Error) {
                    ErrorContent(onRetry = onRefresh)
                } else {
                    HomeContent(homeUi = homeUi, listState = listState)
                }

                // Drawn after the content so it sits above it, pinned to the bottom of the refresh
                // box.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }

            // The dialog exists only while a promotion is stored; both the outside dismiss and the
            // block's own click reset the state to null, which removes it.
            promotionState.value?.let { promotion ->
                Dialog(onDismissRequest = { promotionState.value = null }) {
                    PromotionBlock(
                        promotion = promotion,
                        onClick = { promotionState.value = null },
                        modifier = Modifier,
                    )
                }
            }
        }
    }

    /**
     * Lays out the feed in one lazy list: an optional banner pager, one card per highlight, an
     * optional recommendations pager, then one carousel per category. It sizes everything from the
     * window width.
     */
    @Composable
    fun HomeContent(
        homeUi: HomeUiState,
        listState: LazyListState,
        modifier: Modifier = Modifier,
    ) {
        // `containerSize` is in pixels, so both sides are converted to dp with the current density
        // before comparing against dp thresholds.
        val windowSize = LocalWindowInfo.current.containerSize
        val density = LocalDensity.current
        val screenWidth = with(density) { windowSize.width.toDp() }
        val screenHeight = with(density) { windowSize.height.toDp() }
        // 600dp splits phones from wide screens. A 411dp-wide phone gets `bannerWidth` 371dp (411
        // − 40), while an 800dp screen gets a fixed 540dp.
        val isWideScreen = screenWidth >= 600.dp
        val cardWidth = calculateCardWidth(isWideScreen, screenWidth)
        val bannerWidth = if (isWideScreen) 540.dp else screenWidth - 40.dp

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = 0.dp),
        ) {
            // With no banners the whole pager item is skipped, so the list starts at the
            // highlights.
            if (homeUi.banners.isNotEmpty()) {
                item {
                    TopBannerPager(
                        list = homeUi.banners,
                        onClick = { item, _ -> openFilmDetail(item.id, false) },
                        onWatchClick = { item, _ -> openFilmDetail(item.id, true) },
                        onFavoriteClick = { item, _ -> viewModel.toggleFavorite(item) },
                        isWideScreen = isWideScreen,
                        screenWidth = screenWidth,
                        screenHeight = screenHeight,
                        modifier = Modifier,
                    )
                }
            }

            // On wide screens a highlight is as wide as a carousel card; on phones it matches the
            // banner width.
            items(homeUi.highlights) { item ->
                HomeEpisodeCard(
                    item = item,
                    onClick = { openFilmDetail(it.id, false) },
                    modifier = Modifier.width(if (isWideScreen) cardWidth else bannerWidth),
                )
            }

            // Skipped when empty, so no section header is drawn for an empty list.
            if (homeUi.recommendations.isNotEmpty()) {
                item {
                    RecommendationsForYouSection(
                        list = homeUi.recommendations,
                        onEpisodeClick = { openFilmDetail(it.id, false) },
                        onAuthorClick = { viewModel.openAuthor(it) },
                        isWideScreen = isWideScreen,
                        screenWidth = screenWidth,
                        modifier = Modifier.padding(top = 24.dp),
                    )
                }
            }

            // Card taps here go through `trackAndOpenEpisode`, so only category carousels log
            // analytics; the other sections open details directly.
            items(homeUi.categories) { category ->
                EpisodeCarouselSection(
                    title = category.title,
                    list = category.episodes,
                    onEpisodeClick = { episode, source -> trackAndOpenEpisode(episode, source) },
                    isWideScreen = isWideScreen,
                    screenWidth = screenWidth,
                    modifier = Modifier.padding(top = 24.dp),
                )
            }
        }
    }

    /**
     * Shows a highlight as a 16:9 card by reusing the banner layout. All three banner callbacks go
     * to the same `onClick`, so the watch and add buttons also open the detail page without
     * autoplay.
     */
    @Composable
    fun HomeEpisodeCard(
        item: GetHomeEpisodesResponse.Item,
        onClick: (GetHomeEpisodesResponse.Item) -> Unit,
        modifier: Modifier,
    ) {
        Card(
            modifier = modifier
                .fillMaxSize()
                .aspectRatio(16f / 9f),
            shape = MaterialTheme.shapes.small,
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            TopBannerItem(
                item = item,
                onClick = onClick,
                onWatchClick = onClick,
                onFavoriteClick = onClick,
            )
        }
    }

    /**
     * Draws a titled horizontal pager of recommendation cards. Play taps open the detail page with
     * autoplay on; follow taps go straight to the fragment's view model.
     */
    @Composable
    fun RecommendationsForYouSection(
        list: List<GetRecommendationsForYouEpisode>,
        onEpisodeClick: (GetRecommendationsForYouEpisode) -> Unit,
        onAuthorClick: (GetRecommendationsForYouEpisode) -> Unit,
        isWideScreen: Boolean,
        screenWidth: Dp,
        modifier: Modifier,
    ) {
        // The page count is read through a lambda, so the pager follows list size changes without
        // being recreated.
        val pagerState = rememberPagerState { list.size }
        val cardWidth = calculateCardWidth(isWideScreen, screenWidth)

        Column(modifier = modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.home_continue_watching),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(Modifier.height(8.dp))
            // A fixed page width with 16dp side padding and 8dp spacing lets the next card peek in
            // when `cardWidth` is smaller than the screen.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                pageSize = PageSize.Fixed(cardWidth),
                pageSpacing = 8.dp,
            ) { page ->
                RecommendationCard(
                    episode = list[page],
                    onAuthorClick = onAuthorClick,
                    onFollowClick = { viewModel.followAuthor(it) },
                    onCardClick = onEpisodeClick,
                    onPlayClick = { openFilmDetail(it.id, true) },
                    modifier = Modifier.width(cardWidth),
                )
            }
        }
    }

    /**
     * Draws a titled carousel of episode cards. The title doubles as the analytics `source` that
     * is passed with every card click. `onTitleClick` defaults to doing nothing, and no caller
     * here passes one.
     */
    @Composable
    fun EpisodeCarouselSection(
        title: String,
        list: List<Episode>,
        onEpisodeClick: (Episode, String) -> Unit,
        isWideScreen: Boolean,
        screenWidth: Dp,
        modifier: Modifier,
        onTitleClick: () -> Unit = {},
    ) {
        // The lambda form keeps the page count in step with `list`; an empty list gives a pager
        // with no pages under the title.
        val pagerState = rememberPagerState { list.size }
        val cardWidth = calculateCardWidth(isWideScreen, screenWidth)

        Column(modifier = modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable { onTitleClick() },
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(Modifier.height(8.dp))
            // Uses the same fixed-width paging as the recommendations section; each page passes
            // its own episode plus this section's `title` to `onEpisodeClick`.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                pageSize = PageSize.Fixed(cardWidth),
                pageSpacing = 8.dp,
            ) { page ->
                EpisodeCard(
                    episode = list[page],
                    onClick = { onEpisodeClick(list[page], title) },
                    modifier = Modifier.width(cardWidth),
                )
            }
        }
    }

    /**
     * Stacks the cover image, a darkening gradient and a bottom text-and-buttons column, in that
     * drawing order, in a rounded box. The `modifier` parameter is not applied; the box always
     * fills its parent.
     */
    @Composable
    fun TopBannerItem(
        item: GetHomeEpisodesResponse.Item,
        onClick: (GetHomeEpisodesResponse.Item) -> Unit,
        onWatchClick: (GetHomeEpisodesResponse.Item) -> Unit,
        onFavoriteClick: (GetHomeEpisodesResponse.Item) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Clipping comes before `background` and `clickable`, so the rounded corners apply to the
        // fill and the ripple, and a tap anywhere outside the buttons calls `onClick`.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .clickable { onClick(item) },
        ) {
            // Coil loads `coverUrl` asynchronously; `Crop` fills the box and trims any overflow.
            Image(
                painter = rememberAsyncImagePainter(model = item.coverUrl),
                contentDescription = item.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // darkens the lower part of the cover so the text stays readable
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0.3f to Color.Transparent,
                            1.0f to Color.Black.copy(alpha = 0.8f),
                        )
                    )
            )
            // Anchored to the bottom-left over the gradient, with 12dp between title, story and
            // buttons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 24.dp, vertical = 28.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A null title or story shows as empty text instead of failing; the title is cut
                // with an ellipsis after 2 lines and the story after 3.
                Text(
                    text = item.title ?: "",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = item.story ?: "",
                    color = Color.White.copy(alpha = 0.9f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Calls `onWatchClick`, which the banner pager routes to the detail page with
                    // autoplay on.
                    Button(
                        onClick = { onWatchClick(item) },
                        modifier = Modifier.wrapContentWidth(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary
                        ),
                        contentPadding = PaddingValues(20.dp, 10.dp, 20.dp, 10.dp),
                    ) {
                        Text(text = stringResource(R.string.watch_now))
                    }
                    // A 44dp translucent round button; its icon's content description reuses the
                    // item title.
                    FloatingActionButton(
                        onClick = { onFavoriteClick(item) },
                        modifier = Modifier.size(44.dp),
                        shape = CircleShape,
                        containerColor = Color.White.copy(alpha = 0.2f),
                        contentColor = Color.White,
                        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp),
                    ) {
                        Icon(imageVector = Icons.Filled.Add, contentDescription = item.title)
                    }
                }
            }
        }
    }

    /**
     * Shows banners one at a time in a centered horizontal pager 70% of the screen tall, with a
     * progress bar along the bottom of each page. Each callback also gets the page index.
     */
    @Composable
    fun TopBannerPager(
        list: List<GetHomeEpisodesResponse.Item>,
        onClick: (GetHomeEpisodesResponse.Item, Int) -> Unit,
        onWatchClick: (GetHomeEpisodesResponse.Item, Int) -> Unit,
        onFavoriteClick: (GetHomeEpisodesResponse.Item, Int) -> Unit,
        isWideScreen: Boolean,
        screenWidth: Dp,
        screenHeight: Dp,
        modifier: Modifier,
    ) {
        val pagerState = rememberPagerState(initialPage = 0) { list.size }
        // The side padding below centers the page. On a 411dp phone that is (411 − 371) / 2 = 20dp
        // per side; on an 800dp screen it is (800 − 540) / 2 = 130dp.
        val bannerWidth = if (isWideScreen) 540.dp else screenWidth - 40.dp

        HorizontalPager(
            state = pagerState,
            modifier = modifier
                .fillMaxWidth()
                .height(screenHeight * 0.7f),
            // centers the current banner on screen
            contentPadding = PaddingValues(horizontal = (screenWidth - bannerWidth) / 2),
            pageSize = PageSize.Fixed(bannerWidth),
            pageSpacing = 12.dp,
        ) { page ->
            Box {
                TopBannerItem(
                    item = list[page],
                    onClick = { onClick(it, page) },
                    onWatchClick = { onWatchClick(it, page) },
                    onFavoriteClick = { onFavoriteClick(it, page) },
                )
                // The current page's bar targets 1 and all others target 0, so when the page
                // changes, one bar fills and the previous one drains through the animation.
                BannerProgressIndicator(
                    progress = if (pagerState.currentPage == page) 1f else 0f,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                )
            }
        }
    }

    /**
     * Full-screen "no connection" message with a retry button; `modifier` is not applied, so it
     * always fills the screen.
     */
    @Composable
    fun ErrorContent(onRetry: () -> Unit, modifier: Modifier = Modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background, RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.no_connection_title),
                modifier = Modifier.padding(bottom = 8.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = stringResource(R.string.no_connection_message),
                modifier = Modifier.padding(bottom = 32.dp),
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium,
            )
            // `onRetry` is `RenderContent`'s `onRefresh`, so a retry shows the loading spinner
            // like a pull does.
            Button(
                onClick = { onRetry() },
                modifier = Modifier
                    .wrapContentWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = Color.White,
                ),
            ) {
                Text(text = stringResource(R.string.retry))
            }
        }
    }

    /**
     * `animateFloatAsState` moves the shown value toward each new target with its default spring
     * instead of jumping.
     */
    @Composable
    fun BannerProgressIndicator(progress: Float, modifier: Modifier) {
        val animatedProgress by animateFloatAsState(targetValue = progress)
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = modifier
                .height(4.dp)
                .clip(RoundedCornerShape(4.dp)),
            color = MaterialTheme.colorScheme.primary,
            trackColor = Color.Gray.copy(alpha = 0.7f),
        )
    }

    /**
     * Draws the promotion as a square image. If a message exists, the text and a go-now button are
     * laid over the bottom.
     */
    @Composable
    fun PromotionBlock(promotion: Promotion, onClick: () -> Unit, modifier: Modifier) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickable {
                    // A tap on the image dismisses only when there is no message; with a message,
                    // only the button calls `onClick`.
                    if ((promotion.message as String?).isNullOrBlank()) {
                        onClick()
                    }
                },
        ) {
            val imageRes = promotion.imageRes
            val message = promotion.message as String?
            AsyncImage(
                model = imageRes,
                contentDescription = "Promotion Image",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The overlay is drawn for non-blank messages only, matching the tap rule above.
            if (message != null && !message.isBlank()) {
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                ) {
                    Text(
                        text = message,
                        modifier = Modifier.align(Alignment.Start),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Spacer(Modifier.size(16.dp))
                    // `onClick` here is the dialog's reset, so the button closes the promotion.
                    Button(
                        onClick = { onClick() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = Color.White,
                        ),
                    ) {
                        Text(text = stringResource(R.string.go_now))
                    }
                }
            }
        }
    }

    /**
     * Draws an author row with avatar, name, sub-info and an optional follow button, above a 16:9
     * cover card with a centered play button. Each area calls its own callback with the episode.
     */
    @Composable
    fun RecommendationCard(
        episode: GetRecommendationsForYouEpisode,
        onAuthorClick: (GetRecommendationsForYouEpisode) -> Unit,
        onFollowClick: (GetRecommendationsForYouEpisode) -> Unit,
        onCardClick: (GetRecommendationsForYouEpisode) -> Unit,
        onPlayClick: (GetRecommendationsForYouEpisode) -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clickable { onAuthorClick(episode) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 56dp circular avatar whose content description is the author's name.
                AsyncImage(
                    model = episode.authorCard.avatarUrl,
                    contentDescription = episode.authorCard.name,
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.size(8.dp))
                // `weight(1f)` gives the text the leftover width, so long names are cut off
                // instead of pushing the follow button out.
                Column(modifier = Modifier.weight(1f)) {
                    // Falls back to `username` when `name` is null.
                    Text(
                        text = episode.authorCard.name ?: episode.authorCard.username,
                        color = MaterialTheme.colorScheme.onBackground,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = episode.authorCard.subInfo,
                        color = Color.DarkGray,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Spacer(Modifier.size(12.dp))
                // The button shows only while `isFollowed` is false; it goes away only when the
                // episode data passed in reports the follow.
                if (!episode.authorCard.isFollowed) {
                    Button(
                        onClick = { onFollowClick(episode) },
                        modifier = Modifier.wrapContentWidth(),
                        shape = MaterialTheme.shapes.small,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = Color.White,
                        ),
                        contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
                    ) {
                        Text(text = stringResource(R.string.follow))
                    }
                }
            }
            // A tap anywhere on the cover calls `onCardClick`, except on the play button, which
            // handles its own tap and calls `onPlayClick`.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCardClick(episode) },
                shape = MaterialTheme.shapes.small,
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                border = BorderStroke(1.dp, Color.LightGray),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                ) {
                    AsyncImage(
                        model = episode.coverUrl,
                        contentDescription = episode.title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    IconButton(
                        onClick = { onPlayClick(episode) },
                        modifier = Modifier.align(Alignment.Center),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.PlayArrow,
                            contentDescription = null,
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}
