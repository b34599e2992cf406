/*
 * Fills a LazyColumn for the film detail screen from the current FilmDetailUiState. Two leading
 * items are added on every call, and then selectedTab chooses the body: episodes for 0, notes for
 * 1, and screenshots plus producer tags for 2. Each of tabs 1 and 2 shows a loading placeholder,
 * otherwise a retry item on error, otherwise the loaded content, checked in that order. The state
 * is read again from stateFlow at each check rather than captured once, so every read sees the
 * value current at that point.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.response.v2.GetNotesForClientResponse;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import java.util.Collection;
import java.util.List;

public final class FilmDetailNotesBinder implements Function1 {
    /**
     * When true, screenshots are added as animated keyed items instead of one grid item; the notes
     * branch passes this flag on to addAnimatedItems.
     */
    public final boolean animate;
    public final FilmDetailActivity activity;
    public final EpisodeViewModel navigator;
    public final NoteCallbacks viewModelStore;
    public final MutableState stateFlow;
    public final UiScope scope;
    public final NoteMenuListener actions;


    public FilmDetailNotesBinder(boolean animate, FilmDetailActivity activity, EpisodeViewModel navigator, NoteCallbacks viewModelStore, MutableState stateFlow, UiScope scope, NoteMenuListener actions) {
        this.animate = animate;
        this.activity = activity;
        this.navigator = navigator;
        this.viewModelStore = viewModelStore;
        this.stateFlow = stateFlow;
        this.scope = scope;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListBuilder $this$LazyColumn = (LazyListBuilder) o;
        // getClass() makes a null receiver fail here with NullPointerException.
        $this$LazyColumn.getClass();
        FilmDetailActivity activity = this.activity;
        EpisodeViewModel navigator = this.navigator;
        MutableState stateFlow = this.stateFlow;
        NoteCallbacks viewModelStore = this.viewModelStore;
        FilmDetailItemContent itemContent = new FilmDetailItemContent(activity, navigator, viewModelStore, stateFlow);
        // The integer passed to each ComposableLambda is a fixed key for that item and must stay
        // unique and stable.
        Analytics.addItem($this$LazyColumn, ComposableLambdaKt.composableLambdaInstance(-1592159491, true, itemContent));
        FilmDetailItemContent lambda = new FilmDetailItemContent(this.scope, activity, navigator, stateFlow, 2);
        Analytics.addItem($this$LazyColumn, ComposableLambdaKt.composableLambdaInstance(-1826561882, true, lambda));

        int stableValue = FilmDetailActivity.stable;
        // 0: episodes, 1: notes, 2: screenshots and producer tags
        int i = ((FilmDetailUiState) stateFlow.getValue()).selectedTab;
        // Empty list used wherever the state holds null; the same variable is later reused for the
        // producer tags and the notes.
        List notes = EmptyListHolder.INSTANCE;
        // A selectedTab other than 0, 1 or 2 skips every branch and leaves only the two leading
        // items.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    if (((FilmDetailUiState) stateFlow.getValue()).isScreenshotsLoading) {
                        Analytics.addItem($this$LazyColumn, ConfigConstants.CONFIG_C);
                    } else if (((FilmDetailUiState) stateFlow.getValue()).isScreenshotsError) {
                        RetryItemContent items = new RetryItemContent(activity, 1);
                        Analytics.addItem($this$LazyColumn, ComposableLambdaKt.composableLambdaInstance(2039427260, true, items));
                    } else {
                        Collection shownScreenshots = (Collection) ((FilmDetailUiState) stateFlow.getValue()).screenshots;
                        // The screenshots section is skipped when the list is null or empty; the
                        // cast to Collection is used only for this test.
                        if (shownScreenshots != null && !shownScreenshots.isEmpty()) {
                            List screenshots = ((FilmDetailUiState) stateFlow.getValue()).screenshots;
                            if (screenshots == null) screenshots = notes;

                            ImageClickHandler onImageClick = new ImageClickHandler(1, activity);
                            // The animated path builds items from the list with
                            // ItemKeyProvider(11); the other path adds one FilmDetailLambda item
                            // that holds the whole list.
                            if (this.animate) {
                                ItemKeyProvider animateScreenshotsKey = new ItemKeyProvider(11);
                                ScreenshotGridContent lambda1 = new ScreenshotGridContent(onImageClick, screenshots);
                                TrackerKt.addAnimatedItems($this$LazyColumn, screenshots, true, animateScreenshotsKey, ComposableLambdaKt.composableLambdaInstance(2119445674, true, lambda1));
                            } else {
                                FilmDetailLambda items2 = new FilmDetailLambda(activity, screenshots, onImageClick);
                                Analytics.addItem($this$LazyColumn, ComposableLambdaKt.composableLambdaInstance(-1197885140, true, items2));
                            }
                        }

                        // Tags are checked separately from screenshots, so they still appear when
                        // there are no screenshots.
                        Collection shownTags = (Collection) ((FilmDetailUiState) stateFlow.getValue()).producerTags;
                        if (shownTags != null && !shownTags.isEmpty()) {
                            notes = ((FilmDetailUiState) stateFlow.getValue()).producerTags;
                            if (notes == null) notes = EmptyListHolder.INSTANCE;

                            ItemKeyProvider animateProducerTagsKey = new ItemKeyProvider(14);

                            // Adds one interval spanning count rows directly on intervals, with
                            // ItemKeySelector supplying the keys and SwitchedLambda2 the content
                            // types for the tag list.
                            int count = notes.size();
                            ItemKeySelector key = new ItemKeySelector(notes, 0);
                            SwitchedLambda2 contentType = new SwitchedLambda2(animateProducerTagsKey, 13, notes);

                            TagItemContent itemContent2 = new TagItemContent(notes, activity, stateFlow, 0);
                            ComposableLambda item2 = ComposableLambdaKt.composableLambdaInstance(-886456479, true, itemContent2);
                            $this$LazyColumn.intervals.addInterval(count, new LazyInterval(null, key, contentType, item2));
                        }
                    }
                    // Tab 2 returns here whether it showed loading, an error or content.
                    return UnitObject.INSTANCE;
                }
            } else {
                if (((FilmDetailUiState) stateFlow.getValue()).isNotesLoading) {
                    Analytics.addItem($this$LazyColumn, ConfigConstants.CONFIG_A);
                } else if (((FilmDetailUiState) stateFlow.getValue()).isNotesError) {
                    RetryItemContent lambda5 = new RetryItemContent(activity, 0);
                    Analytics.addItem($this$LazyColumn, ComposableLambdaKt.composableLambdaInstance(-1666605509, true, lambda5));
                } else {
                    GetNotesForClientResponse response = ((FilmDetailUiState) stateFlow.getValue()).notesResponse;
                    // Precondition: notesResponse is non-null once both loading and error are
                    // false; getClass() throws otherwise.
                    response.getClass();
                    List<Note> notes2 = response.getData();

                    // When getData() returns null, notes stays the empty list and addAnimatedItems
                    // still runs with it.
                    if (notes2 != null) {
                        notes = CollectionUtils.toList((Iterable) notes2);
                    }
                    ItemKeyProvider animateBattersKey = new ItemKeyProvider(13);
                    NoteItemContent itemContent3 = new NoteItemContent(notes, stateFlow, navigator, actions);
                    TrackerKt.addAnimatedItems($this$LazyColumn, notes, animate, animateBattersKey, ComposableLambdaKt.composableLambdaInstance(928940600, true, itemContent3));

                    // The load-more footer is added after the notes, so it follows them in the
                    // column.
                    if (((FilmDetailUiState) stateFlow.getValue()).isLoadingMoreNotes) {
                        Analytics.addItem($this$LazyColumn, ConfigConstants.CONFIG_B);
                    }

                    return UnitObject.INSTANCE;
                }
            }
        } else {
            // Tab 0 adds a single TabItemContent item built with kind 1 and the navigator.
            TabItemContent lambda3 = new TabItemContent(activity, 1, navigator);
            Analytics.addItem($this$LazyColumn, ComposableLambdaKt.composableLambdaInstance(-2003226491, true, lambda3));
        }
        return UnitObject.INSTANCE;
    }
}
