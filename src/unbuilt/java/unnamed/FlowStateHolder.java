package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
public final class FlowStateHolder extends BaseViewModel {

    public final DispatcherHolder owner;

    public final ReleaseSource config;

    public final EpisodeStore stateFlow;

    public final EventFlow requests;
    public final EventFlow events;
    public final FlowSource cache;

    public final MutableStateFlow loadingState;
    public final MutableStateFlow errorState;

    public final MutableStateFlow refreshing;

    public FlowStateHolder(
            DispatcherHolder owner,
            ReleaseSource config,
            RemoteRepository remote,
            ContextHolder context,
            IoProvider io
    ) {
        super(remote, context, io);
        this.owner = owner;
        this.config = config;
        this.loadingState = StateFlowFactory.mutableOf(null);
        this.errorState = StateFlowFactory.mutableOf(new EpisodeResult(null, false, true));
        this.refreshing = StateFlowFactory.mutableOf(false);
        this.requests = CurrentUserKt.newEventFlow(0, 7, null);
        this.events = CurrentUserKt.newEventFlow(0, 7, null);
        ApiClient apiClient = (ApiClient) context;
        this.cache = apiClient.cacheFlow();
        StateSource[] flows =
                new StateSource[]{loadingState, errorState, cache, apiClient.statusFlow(), refreshing};
        this.stateFlow = AwaitKt.toStateful(
                new TaggedWrapper(14, flows),
                LifecycleScopes2.scopeOf(this),
                new SubscriptionTimeout(5000L, Long.MAX_VALUE),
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
