/*
 * A single two-argument function object that picks one of five bodies by caseIndex and uses the
 * two captured objects as that body's inputs. Case 0, case 3 and the default are Compose content
 * lambdas that take a Composer and a change bitmask. They run only when the composer says they
 * should, and otherwise skip to the end of the group. Case 1 launches EpisodeWatchCoroutine from
 * an activity's view model, and case 2 logs a topic analytics event. Every case returns the
 * UnitObject singleton.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.response.v2.GetTopicHubSpotlightsResponse;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

public final class DelegatingLambda implements Function2 {
    public final Object firstCapture;
    /**
     * Selects the body in invoke: 0 emits a padded layout node, 1 launches the episode coroutine,
     * 2 logs analytics, 3 renders a text field, and any other value calls the captured composable
     * with a lock.
     */
    public final int caseIndex;
    public final Object secondCapture;

    public DelegatingLambda(Object firstCapture, int caseIndex, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseIndex = this.caseIndex;
        boolean defaultOption = false;
        UnitObject unit = UnitObject.INSTANCE;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p0;
                int bitmask = ((Number) p1).intValue();
                // (bitmask & 3) != 2 is passed as the changed flag: bitmask 2 gives false, so the
                // composer may skip, while 0, 1 or 3 give true.
                if (composer.shouldExecute((bitmask & 3) != 2 ? true : defaultOption, bitmask & 1)) {
                    PaddingValues padding = (PaddingValues) firstCapture;
                    Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.c.a(Alignments.primary, Alignments.secondary), padding);
                    Alignment alignment = AlignmentHolder.defaultAlignment;
                    MeasurePolicy measurePolicy = LayoutDefaults.defaultPolicy;
                    ContentRenderer renderer = (ContentRenderer) secondCapture;
                    MeasurePolicyNode cached = LayoutFactory.create(alignment, measurePolicy, composer, 54);
                    int hash = PermissionChecker.getCompositeKeyHash(composer);
                    CompositionLocalMap providers = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierTools.materialize(composer, modifier);
                    NodeSetters.nodeFactory.getClass();
                    Function0<ComposeUiNode> nodeFactory = NodeSetters.nodeFactory;
                    // Node emission: a node is created while inserting and the existing one is
                    // reused otherwise; this start must pair with the endNode call below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerOps.set(composer, NodeSetters.setMeasurePolicy, cached);
                    ComposerOps.set(composer, NodeSetters.setLocals, providers);
                    Function2 keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only on insert or when the remembered value doesn't
                    // match it, which avoids a redundant set on recomposition.
                    if (composer.getInserting() || !CurrentUserKt.matchesHash(composer.rememberedValue(), hash)) {
                        NodeHelpers.applyKeyHash(hash, composer, hash, keyHashSetter);
                    }

                    ComposerOps.set(composer, NodeSetters.setModifier, materializedModifier);
                    Integer flags = 6;
                    // Content runs inside the node before endNode closes it, and receives
                    // RowContentScope and flags 6.
                    renderer.invoke(RowContentScope.INSTANCE, composer, flags);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                Episode episode = (Episode) p0;
                ((Number) p1).intValue();
                episode.getClass();
                FilmDetailActivity activity = (FilmDetailActivity) firstCapture;
                Playlist playlist = (Playlist) secondCapture;
                int stable = FilmDetailActivity.stable;
                EpisodeViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                playlist.getClass();
                CoroutineClient client = ViewModelScopes.viewModelScope(viewModel);
                // Launches EpisodeWatchCoroutine in the view model's scope with the captured
                // playlist and the tapped episode; the int argument p1 is unboxed but not used.
                CoroutineLauncher.launch(client, null, new EpisodeWatchCoroutine(viewModel, playlist, episode, null, 1), 3);
                return unit;
            }
            case 2: {
                Episode episode = (Episode) p0;
                ((Number) p1).intValue();
                episode.getClass();
                BaseFragment fragment = (HomeFragment) firstCapture;
                Playlist playlist = (GetTopicHubSpotlightsResponse) secondCapture;
                playlist.getClass();
                // The fragment's context is used only to get the tracker, which receives the topic
                // title, topic id, episode id and episode title.
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.getContext());
                String titleZhTw = playlist.getTitleZhTw();
                Integer id = playlist.getId();
                String episodeTitleZhTw = episode.getTitleZhTw();
                tracker.logTopicsSlidedList(titleZhTw, id, episode.getId(), episodeTitleZhTw);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int bitmask = ((Number) p1).intValue();
                if (composer.shouldExecute((bitmask & 3) != 2, bitmask & 1)) {
                    // Renders the captured holder's state with the captured composable content and
                    // flags 0.
                    TextFieldContent.render(((TextFieldHolder) firstCapture).state, (ComposableLambda) secondCapture, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                int bitmask = ((Number) p1).intValue();
                if (composer.shouldExecute((bitmask & 3) != 2, bitmask & 1)) {
                    ComposableLambda content = (ComposableLambda) firstCapture;
                    ExclusiveLock lock = (ExclusiveLock) secondCapture;
                    lock.getClass();
                    // The captured lock is passed to the content lambda as its first argument.
                    content.invoke(lock, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

}
