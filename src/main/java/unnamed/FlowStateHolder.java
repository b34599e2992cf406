/*
 * View model that merges three local state flows with the API client's cache and status flows into
 * one shared state flow for collectors. The local flows start with fixed values. The combined flow
 * runs only while it has subscribers, and it starts from a fixed default state.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
public final class FlowStateHolder extends BaseViewModel {

    public final AppDataSource owner;

    public final ReleaseSource config;

    public final EpisodeStore stateFlow;

    public final MutableSharedFlow requests;
    public final MutableSharedFlow events;
    public final FlowSource cache;

    /**
     * Starts as null; errorState below starts with an EpisodeResult built from null, false and
     * true.
     */
    public final MutableStateFlow loadingState;
    public final MutableStateFlow errorState;

    public final MutableStateFlow refreshing;

    public FlowStateHolder(
            AppDataSource owner,
            ReleaseSource config,
            SavedStateHandle remote,
            ApiClient context,
            EventRegistry io
    ) {
        super(remote, context, io);
        this.owner = owner;
        this.config = config;
        this.loadingState = StateFlowKt.MutableStateFlow(null);
        this.errorState = StateFlowKt.MutableStateFlow(new EpisodeResult(null, false, true));
        this.refreshing = StateFlowKt.MutableStateFlow(false);
        // With no replay and no extra buffer, emit suspends until every current collector takes
        // the value. A value emitted with no collectors is dropped.
        this.requests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        ApiClient apiClient = context;
        // Must be assigned before the array below reads it, because the array captures the field's
        // current value.
        this.cache = apiClient.cacheFlow();
        // Five sources feed the shared state, and the wrapper receives them in this order.
        Flow[] flows =
                new Flow[]{loadingState, errorState, cache, apiClient.statusFlow(), refreshing};
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream running for 5 seconds after the
        // last subscriber leaves and never resets the cached value. The PlaylistMetaState below is
        // only what collectors see before the first combined value.
        this.stateFlow = FlowOps.share(
                new TaggedWrapper(14, flows),
                LifecycleScopes2.scopeOf(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new PlaylistMetaState(
                        false,
                        false,
                        true,
                        false,
                        null,
                        EmptyListHolder.INSTANCE,
                        false,
                        false
                )
        );
    }

}
