package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
/**
 * Holds the query, page, loading and error state and exposes them as shared flows scoped to this
 * view model.
 */
public final class ListViewModel extends BaseViewModel {

    public final ApiHolder repository;
    public final ReleaseSource api;
    public final SessionStore session;
    public final Navigator navigator;
    public final ContextHolder scope;
    public final EventFlow queryFlow;
    public final FlowSource itemsFlow;
    public final MutableStateFlow pageState;
    public final MutableStateFlow queryState;
    public final SuspendingHandler refreshChannel;
    public final MutableStateFlow errorState;
    public final MutableStateFlow loadingState;
    public final ChannelStream pagingBuffer;
    public final EpisodeStore resultsFlow;
    public final EpisodeStore filteredFlow;
    public final EpisodeStore uiFlow;

    public ListViewModel(
            ApiHolder repository,
            ReleaseSource api,
            SessionStore session,
            Navigator navigator,
            ContextHolder scope,
            StateHandle stateHandle,
            EventRegistry registry) {
        super(stateHandle, scope, registry);
        this.repository = repository;
        this.api = api;
        this.session = session;
        this.navigator = navigator;
        this.scope = scope;
        // Page and query state both start at 0.
        Integer initialValue = 0;
        queryFlow = CurrentUserKt.newEventFlow(0, 0x7, null);
        var client = (ApiClient) scope;
        itemsFlow = client.items();
        var requests = client.requests();
        pageState = StateFlowKt.MutableStateFlow(initialValue);
        queryState = StateFlowKt.MutableStateFlow(initialValue);
        // The refresh channel is also the source for pagingBuffer below, so both must be created
        // in this order.
        refreshChannel = Exceptions.channel(-0x2, 0x6, null);
        errorState = StateFlowKt.MutableStateFlow(null);
        loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        pagingBuffer = new ChannelStream(refreshChannel, false);

        // Results are recomputed whenever the query, requests or page changes, starting from the
        // empty results value until the first emission.
        resultsFlow = FlowOps.share(
                FlowOps.combine(queryState, requests, pageState, new QueryCombiner(4, null)),
                LifecycleScopes2.scope(this),
                SharingPolicies.defaultPolicy(),
                EmptyResults.INSTANCE);

        // The filtered view combines four streams, and their order in this array must match what
        // StateCombiner expects.
        var combiner = new StateCombiner(5, null);
        ValueStream[] streams = {queryState, itemsFlow, requests, loadingState};
        filteredFlow = FlowOps.share(
                new CombinedStream(0x14, streams, combiner, false),
                LifecycleScopes2.scope(this),
                SharingPolicies.defaultPolicy(),
                new OpenHomeEvent(false));

        uiFlow = FlowOps.share(
                new PreferencesStateHolder(errorState),
                LifecycleScopes2.scope(this),
                SharingPolicies.defaultPolicy(),
                NoUpdate.INSTANCE);

        // Registers this instance globally through a static field, so the last view model
        // constructed receives registry callbacks.
        EventRegistry.listener = new RegistryCallback(this);
        // The user sync starts at construction and is cancelled with the view model scope.
        CoroutineLauncher.launch(LifecycleScopes2.scope(this), null, new SyncUserContinuation(2, null, this), 3);
    }
}
