/*
 * Recomputes an EpisodeUiState from the previous state, a query string and the reset and loadMore
 * flags. invoke copies the four arguments into a new instance and runs invokeSuspend at once.
 * invokeSuspend derives the null, empty and floating-play flags from the old state and returns a
 * new state object; the old state is only read.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.data.model.response.v2.GetNotesForClientResponse;

import java.util.Collection;
import java.util.List;

/** Builds a new {@link EpisodeUiState} from the current state, the query and two flags. */
public final class StateCopyContinuation extends SuspendLambda implements Function5 {
  public EpisodeUiState state;
  public String query;
  public boolean reset;
  public boolean loadMore;

  @Override
  public final Object invoke(Object dm, Object s, Object b, Object b2, Object continuation) {
    StateCopyContinuation copy = new StateCopyContinuation(5, (Continuation) continuation);
    copy.state = (EpisodeUiState) dm;
    copy.query = (String) s;
    copy.reset = (Boolean) b;
    copy.loadMore = (Boolean) b2;
    return copy.invokeSuspend(UnitObject.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineResults.throwOnFailure(result);
    EpisodeUiState episodeUiState = state;
    String query = this.query;
    boolean reset = this.reset;
    boolean loadMore = this.loadMore;
    EpisodePageResponse currentEpisode = episodeUiState.currentEpisode;
    List episodeComments = episodeUiState.episodeComments;
    GetNotesForClientResponse rolls = episodeUiState.rolls;
    Collection rollData = (Collection) (rolls != null ? rolls.getData() : null);
    List indexes = episodeUiState.indexes;

    // Comments count as present if indexes has entries, or, when indexes is null or empty, if
    // episodeComments has entries; e.g. null indexes with two comments gives false.
    boolean episodeCommentEmpty = true;
    Collection indexCollection = (Collection) indexes;
    if (indexCollection == null || indexCollection.isEmpty()) {
      Collection commentCollection = (Collection) episodeComments;
      if (commentCollection != null && !commentCollection.isEmpty()) {
        episodeCommentEmpty = false;
      }
    } else {
      episodeCommentEmpty = false;
    }

    String allowCountries;
    boolean floatingPlayEnable;
    // True only when the episode's comma-separated allowCountries list contains query; e.g.
    // "TR,DE" with query "DE" gives true, and a missing episode or list gives false.
    if (currentEpisode != null && (allowCountries = currentEpisode.getAllowCountries()) != null) {
      floatingPlayEnable =
          CollectionHelper.contains(
              (Iterable) StringHelper.split(allowCountries, new String[] {","}, 0, 6), query);
    } else {
      floatingPlayEnable = false;
    }

    // loadMore is passed before reset here, which is the opposite of their order in invoke's
    // arguments.
    return new EpisodeUiState(
            currentEpisode == null,
            episodeUiState.contentNotFounded,
            rolls == null,
            episodeUiState.listNotFounded,
            rollData == null || rollData.isEmpty(),
            indexes == null && episodeComments == null,
            episodeCommentEmpty,
            episodeUiState.currentEpisodeCommentSize,
            currentEpisode,
            rolls,
            episodeUiState.pageables,
            episodeComments,
            indexes,
            floatingPlayEnable,
            loadMore,
            reset);
  }

  public StateCopyContinuation(int i, Continuation continuation) {
    super(i, continuation);
  }
}
