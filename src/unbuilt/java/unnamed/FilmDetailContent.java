/*
 * Composable body for a film detail screen. It reads the current EpisodeUiState, derives display
 * flags from its episode page, and keeps click callbacks bound to the view model or the activity.
 * It then passes all of them to FilmDetailActivity.drawDetailHeader. The composer and change bits
 * arrive as Object arguments and are cast. When nothing changed and the composer allows skipping,
 * the whole body is skipped.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import ist.giloo.android.data.model.bean.RequestedUsers;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import java.util.Collection;

public final class FilmDetailContent implements e33 {
    /**
     * These three references are fixed at construction and read again on every recomposition.
     */
    public final FilmDetailActivity activity;
    public final EpisodeViewModel state;
    public final MutableState viewModelState;

    public FilmDetailContent(FilmDetailActivity activity, EpisodeViewModel state, MutableState viewModelState) {
        this.activity = activity;
        this.state = state;
        this.viewModelState = viewModelState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer actionContext = (Composer) composer;
        // The low two bits of changed carry the caller's change flags, and only the value 2 with a
        // skipping composer skips. For changed = 6, 6 & 3 = 2, so skipToGroupEnd runs if the
        // composer is skipping. For changed = 3, the body always runs.
        if ((((Number) changed).intValue() & 3) == 2 && actionContext.getSkipping()) {
            actionContext.skipToGroupEnd();
        } else {
            int stable = FilmDetailActivity.$stable;
            MutableState viewModelState = this.viewModelState;
            // Each value below reads viewModelState.getValue() again instead of holding one state
            // object, and each read allows for a null episode page.
            EpisodePageResponse page = ((EpisodeUiState) viewModelState.getValue()).episodePage;
            boolean limitReached;
            if (page != null) {
                Integer isLimited = page.isLimited();
                // Only a page whose isLimited is exactly 1 can reach the limit; a null or any
                // other value leaves limitReached false.
                if (isLimited != null && isLimited.intValue() == 1) {
                    EpisodePageResponse limitsPage = ((EpisodeUiState) viewModelState.getValue()).episodePage;
                    Integer numberOfLimits;
                    int limit;
                    if (limitsPage != null && (numberOfLimits = limitsPage.getNumberOfLimits()) != null) {
                        limit = numberOfLimits;
                    } else {
                        limit = 0;
                    }
                    EpisodePageResponse watchedPage = ((EpisodeUiState) viewModelState.getValue()).episodePage;
                    Integer watchedNumber;
                    int watched;
                    if (watchedPage != null && (watchedNumber = watchedPage.getWatchedNumber()) != null) {
                        watched = watchedNumber;
                    } else {
                        watched = 0;
                    }
                    // Missing counts default to 0, so the limit is reached once watched is at
                    // least limit. Limit 3 with 3 watched gives true, and with 2 watched gives
                    // false. A limited page with no counts at all gives 0 <= 0, which is true.
                    limitReached = limit <= watched;
                } else {
                    limitReached = false;
                }
            } else {
                limitReached = false;
            }
            boolean isMember = ((EpisodeUiState) viewModelState.getValue()).isMember;
            EpisodePageResponse playPage = ((EpisodeUiState) viewModelState.getValue()).episodePage;
            // canPlay is false when there is no page; otherwise getCanPlay() is compared with
            // Boolean.TRUE through nullSafeEquals.
            boolean canPlay = playPage != null ? CurrentUserKt.nullSafeEquals(playPage.getCanPlay(), Boolean.TRUE) : false;
            EpisodePageResponse videosPage = ((EpisodeUiState) viewModelState.getValue()).episodePage;
            Collection videos = (Collection) (videosPage != null ? videosPage.getVideos() : null);
            // A null video collection and an empty one both count as no videos.
            boolean hasVideos = !(videos == null || videos.isEmpty());
            EpisodePageResponse requestPage = ((EpisodeUiState) viewModelState.getValue()).episodePage;
            RequestedUsers requestedUsers;
            Boolean isRequested;
            boolean requested;
            // A null at any link among the page, the requested users and isRequested falls back to
            // false instead of throwing.
            if (requestPage != null && (requestedUsers = requestPage.getRequestedUsers()) != null
                    && (isRequested = requestedUsers.isRequested()) != null) {
                requested = isRequested;
            } else {
                requested = false;
            }
            EpisodePageResponse statusPage = ((EpisodeUiState) viewModelState.getValue()).episodePage;
            // status and paymentLimit stay null when there is no page and are passed on as null.
            String status = statusPage != null ? statusPage.getStatus() : null;
            EpisodePageResponse paymentPage = ((EpisodeUiState) viewModelState.getValue()).episodePage;
            String paymentLimit = paymentPage != null ? paymentPage.getPaymentLimit() : null;

            // Each group remembers one callback and recreates it only when its captured inputs change
            actionContext.startReplaceableGroup(532680510);
            EpisodeViewModel episodeViewModel = this.state;
            boolean changedInstance = actionContext.changedInstance(episodeViewModel);
            FilmDetailActivity filmDetailActivity = this.activity;
            // The non-short-circuit | keeps both changedInstance calls running every time, so both
            // captured instances are recorded even when the first has already changed.
            boolean headerChanged = changedInstance | actionContext.changedInstance(filmDetailActivity);
            Object headerSlot = actionContext.rememberedValue();
            Object empty = CompositionMarkers.EMPTY;
            // A slot equal to CompositionMarkers.EMPTY means this group has nothing stored yet, as
            // on the first composition, so the callback is also created in that case.
            if (headerChanged || headerSlot == empty) {
                headerSlot = new FilmDetailCallback(episodeViewModel, filmDetailActivity, 0);
                actionContext.updateRememberedValue(headerSlot);
            }
            Function0 headerCallback = (Function0) headerSlot;
            actionContext.endReplaceableGroup();

            // Group keys and the order of these groups must stay the same between compositions,
            // because remembered values are found by position within each keyed group; reordering
            // them would hand callbacks to the wrong slots.
            actionContext.startReplaceableGroup(532691162);
            boolean changedInstance2 = actionContext.changedInstance(episodeViewModel);
            Object firstSlot = actionContext.rememberedValue();
            if (changedInstance2 || firstSlot == empty) {
                // The second EpisodeCallback argument, 0 through 7 across the eight groups, is
                // what tells these callbacks apart; each of them captures only the view model.
                firstSlot = new EpisodeCallback(episodeViewModel, 0);
                actionContext.updateRememberedValue(firstSlot);
            }
            Function0 firstEpisodeCallback = (Function0) firstSlot;
            actionContext.endReplaceableGroup();

            actionContext.startReplaceableGroup(532693687);
            boolean changedInstance3 = actionContext.changedInstance(episodeViewModel);
            Object secondSlot = actionContext.rememberedValue();
            if (changedInstance3 || secondSlot == empty) {
                secondSlot = new EpisodeCallback(episodeViewModel, 1);
                actionContext.updateRememberedValue(secondSlot);
            }
            Function0 secondEpisodeCallback = (Function0) secondSlot;
            actionContext.endReplaceableGroup();

            actionContext.startReplaceableGroup(532696021);
            boolean changedInstance4 = actionContext.changedInstance(episodeViewModel);
            Object thirdSlot = actionContext.rememberedValue();
            if (changedInstance4 || thirdSlot == empty) {
                thirdSlot = new EpisodeCallback(episodeViewModel, 2);
                actionContext.updateRememberedValue(thirdSlot);
            }
            Function0 thirdEpisodeCallback = (Function0) thirdSlot;
            actionContext.endReplaceableGroup();

            actionContext.startReplaceableGroup(532698290);
            // This group depends only on the activity, so a new view model alone does not rebuild
            // activityCallback.
            boolean changedInstance5 = actionContext.changedInstance(filmDetailActivity);
            Object activitySlot = actionContext.rememberedValue();
            if (changedInstance5 || activitySlot == empty) {
                activitySlot = new ActivityCallback(filmDetailActivity, 12);
                actionContext.updateRememberedValue(activitySlot);
            }
            Function0 activityCallback = (Function0) activitySlot;
            actionContext.endReplaceableGroup();

            actionContext.startReplaceableGroup(532700630);
            boolean changedInstance6 = actionContext.changedInstance(episodeViewModel);
            Object fourthSlot = actionContext.rememberedValue();
            if (changedInstance6 || fourthSlot == empty) {
                fourthSlot = new EpisodeCallback(episodeViewModel, 3);
                actionContext.updateRememberedValue(fourthSlot);
            }
            Function0 fourthEpisodeCallback = (Function0) fourthSlot;
            actionContext.endReplaceableGroup();

            actionContext.startReplaceableGroup(532703036);
            boolean changedInstance7 = actionContext.changedInstance(episodeViewModel);
            Object fifthSlot = actionContext.rememberedValue();
            if (changedInstance7 || fifthSlot == empty) {
                fifthSlot = new EpisodeCallback(episodeViewModel, 4);
                actionContext.updateRememberedValue(fifthSlot);
            }
            Function0 fifthEpisodeCallback = (Function0) fifthSlot;
            actionContext.endReplaceableGroup();

            actionContext.startReplaceableGroup(532705624);
            boolean changedInstance8 = actionContext.changedInstance(episodeViewModel);
            Object sixthSlot = actionContext.rememberedValue();
            if (changedInstance8 || sixthSlot == empty) {
                sixthSlot = new EpisodeCallback(episodeViewModel, 5);
                actionContext.updateRememberedValue(sixthSlot);
            }
            Function0 sixthEpisodeCallback = (Function0) sixthSlot;
            actionContext.endReplaceableGroup();

            actionContext.startReplaceableGroup(532708022);
            boolean changedInstance9 = actionContext.changedInstance(episodeViewModel);
            Object seventhSlot = actionContext.rememberedValue();
            if (changedInstance9 || seventhSlot == empty) {
                seventhSlot = new EpisodeCallback(episodeViewModel, 6);
                actionContext.updateRememberedValue(seventhSlot);
            }
            Function0 seventhEpisodeCallback = (Function0) seventhSlot;
            actionContext.endReplaceableGroup();

            actionContext.startReplaceableGroup(532710396);
            boolean changedInstance10 = actionContext.changedInstance(episodeViewModel);
            Object eighthSlot = actionContext.rememberedValue();
            if (changedInstance10 || eighthSlot == empty) {
                eighthSlot = new EpisodeCallback(episodeViewModel, 7);
                actionContext.updateRememberedValue(eighthSlot);
            }
            Function0 eighthEpisodeCallback = (Function0) eighthSlot;
            actionContext.endReplaceableGroup();

            // innerLambda is wrapped in a StateLambda and passed as the last callback argument.
            tz0 innerLambda = new tz0(3, 5);
            // drawDetailHeader takes its flags and callbacks by position, so this argument order
            // must match its parameter list; the composer and a 0 flag value come last.
            filmDetailActivity.drawDetailHeader(isMember, limitReached, canPlay, hasVideos, requested, status, paymentLimit,
                    headerCallback, firstEpisodeCallback, secondEpisodeCallback, thirdEpisodeCallback, activityCallback,
                    fourthEpisodeCallback, fifthEpisodeCallback, sixthEpisodeCallback, seventhEpisodeCallback,
                    eighthEpisodeCallback, new StateLambda(innerLambda), actionContext, 0);
        }
        // The unit result is returned on both the skipped path and the composed path.
        return UnitObject.INSTANCE;
    }
}
