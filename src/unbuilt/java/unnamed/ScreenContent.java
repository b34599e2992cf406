/*
 * Fills the given ContentScope with sections in a fixed top-to-bottom order, working from one
 * ScreenUiState snapshot. In most sections a loading flag shows a placeholder, an empty list drops
 * the section, and a non-empty list adds real rows. The rows get the fragment, the state, the
 * wide-layout flag and the stored dimensions. Signed-in state adds following and account sections,
 * and signed-in users without a subscription also get SpacerItem entries between sections.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import ist.giloo.android.data.model.response.GetRecommendationsForYouResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ScreenContent implements Function1 {
    /**
     * Read once per invoke; its flags and lists decide which sections appear.
     */
    public final ScreenUiState uiState;
    /**
     * Changes the counts passed to the placeholder grids and is passed on to every row.
     */
    public final boolean isWide;
    public final float placeholderHeight;
    public final HomeFragment fragment;
    public final float topInset;
    public final float bottomInset;
    public final float spacing;

    public ScreenContent(ScreenUiState screenUiState, boolean z, float f, HomeFragment homeFragment, float f2, float f3, float f4) {
        this.uiState = screenUiState;
        this.isWide = z;
        this.placeholderHeight = f;
        this.fragment = homeFragment;
        this.topInset = f2;
        this.bottomInset = f3;
        this.spacing = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope contentScope = (ContentScope) obj;
        // Throws if the scope is null, before any section is added.
        contentScope.getClass();
        ScreenUiState screenUiState = this.uiState;
        boolean episodesLoading = screenUiState.episodesLoading;
        List episodes = screenUiState.episodes;
        boolean playlistsLoading = screenUiState.playlistsLoading;
        List playlists = screenUiState.playlists;
        boolean isSubscribed = screenUiState.isSubscribed;
        List recommendations = screenUiState.recommendations;
        boolean isSignedIn = screenUiState.isSignedIn;
        boolean isWide = this.isWide;
        HomeFragment homeFragment = this.fragment;
        float topInset = this.topInset;
        // Loading takes priority: a loading top section shows a header placeholder sized by
        // placeholderHeight, even when items exist.
        if (screenUiState.topLoading) {
            Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(343353878, true, new SectionHeader(1, this.placeholderHeight)));
        } else if (!((Collection) screenUiState.topItems).isEmpty()) {
            Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(1294216717, true, new TopSectionRow(topInset, this.bottomInset, homeFragment, screenUiState, isWide)));
        }
        if (screenUiState.recommendationsLoading) {
            // While recommendations load, a placeholder grid takes their place, with 2 passed on
            // wide layouts and 1 otherwise.
            TrackerKt.addGrid(contentScope, isWide ? 2 : 1, isWide, Placeholders.RECOMMENDATIONS_GRID);
        } else {
            Iterable iterable = (Iterable) recommendations;
            boolean hasEpisode = false;
            // The first pass only looks for an item of episode category and stops at the first
            // match. An empty collection skips the loop.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Object item : iterable) {
                    if (CurrentUserKt.equalsOrBothNull(((GetRecommendationsForYouResponse) item).getAuthorCard().getCategory(), GetRecommendationsForYouResponse.AuthorCard.Category.EPISODE.getPostValue())) {
                        hasEpisode = true;
                        break;
                    }
                }
            }
            // Only episode recommendations are listed, and only when at least one exists
            if (hasEpisode) {
                ArrayList list = new ArrayList<>();
                // The second pass keeps the episode items in their original order and drops the
                // other categories. For example, [episode, author, episode] lists two items.
                for (Object item : iterable) {
                    if (CurrentUserKt.equalsOrBothNull(((GetRecommendationsForYouResponse) item).getAuthorCard().getCategory(), GetRecommendationsForYouResponse.AuthorCard.Category.EPISODE.getPostValue())) {
                        list.add(item);
                    }
                }
                TrackerKt.addList(contentScope, list, isWide, new ItemFactory(15), ComposableLambdaKt.composableLambdaInstance(1292216061, true, new EpisodeItems(homeFragment)));
            }
        }
        float spacing = this.spacing;
        if (screenUiState.featuredLoading) {
            Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(-1759689570, true, new SectionHeader(2, spacing)));
        } else if (!((Collection) screenUiState.featuredItems).isEmpty()) {
            Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(1486431957, true, new CardRow(homeFragment, screenUiState, isWide, topInset, 1)));
        }
        // Following rows are considered only for signed-in users, with the same loading and empty
        // rules as the other sections.
        if (isSignedIn) {
            if (screenUiState.followingLoading) {
                Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(-65996478, true, new SectionHeader(3, spacing)));
            } else if (!((Collection) screenUiState.followingItems).isEmpty()) {
                Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(1119666873, true, new FollowingRow(homeFragment, screenUiState, isWide, topInset)));
            }
        }
        if (screenUiState.latestLoading) {
            Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(604775900, true, new SectionHeader(0, spacing)));
        } else if (!((Collection) screenUiState.latestItems).isEmpty()) {
            Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(-444069869, true, new CardRow(homeFragment, screenUiState, isWide, topInset, 0)));
        }
        // Added only for signed-in users without a subscription. The same condition adds another
        // SpacerItem after the playlists.
        if (isSignedIn && !isSubscribed) {
            Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(1787008635, true, new SpacerItem(homeFragment, 0)));
        }
        if (isSignedIn) {
            Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(-1325725926, true, new AccountSection(spacing, topInset, homeFragment, screenUiState, isWide)));
        }
        // The playlist block appears while loading or when playlists exist. It adds a header, then
        // three placeholders or one row per playlist, then a SpacerItem. With loading off and an
        // empty list, nothing at all is added.
        if (!((Collection) playlists).isEmpty() || playlistsLoading) {
            Analytics.addSection(contentScope, Placeholders.PLAYLISTS_HEADER);
            if (playlistsLoading) {
                Analytics.addPlaceholder(contentScope, 3, ComposableLambdaKt.composableLambdaInstance(1937959381, true, new PlaceholderItem(spacing)));
            } else {
                ItemFactory itemFactory = new ItemFactory(16);
                int size = playlists.size();
                SwitchedLambda2 keyFactory = new SwitchedLambda2(itemFactory, 14, playlists);
                IndexedListAccessor accessor = new IndexedListAccessor(playlists, 1);
                ItemRowFactory rowFactory = new ItemRowFactory(playlists, homeFragment, screenUiState, 1);
                ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, rowFactory);
                // Rows go straight into the lazy list. The count is the list size, keys come from
                // the key factory, and each row's content comes from the composable built with the
                // playlists, fragment and state.
                contentScope.lazyList.addItems(size, new RowRenderer(keyFactory, accessor, content));
            }
            Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(-1590855326, true, new SpacerItem(homeFragment, 1)));
        }
        if (isSignedIn && !isSubscribed) {
            Analytics.addSection(contentScope, ComposableLambdaKt.composableLambdaInstance(1038739544, true, new SpacerItem(homeFragment, 2)));
        }
        if (!((Collection) episodes).isEmpty() || episodesLoading) {
            Analytics.addSection(contentScope, Placeholders.EPISODES_HEADER);
            if (episodesLoading) {
                // While episodes load, a placeholder grid is added with 4 on wide layouts and 3
                // otherwise. Loaded episodes are listed as they are, with no category filter.
                TrackerKt.addGrid(contentScope, isWide ? 4 : 3, isWide, Placeholders.EPISODES_GRID);
            } else {
                TrackerKt.addList(contentScope, episodes, isWide, new ItemFactory(17), ComposableLambdaKt.composableLambdaInstance(-1299129806, true, new SubtitleItem(homeFragment)));
            }
        }
        return UnitObject.INSTANCE;
    }
}
