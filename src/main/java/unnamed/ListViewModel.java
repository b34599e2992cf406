/*
 * View model for a list screen that keeps query and page numbers, loading and error state in
 * StateFlows, and keeps refresh signals in a buffered channel. The constructor combines these with
 * the ApiClient's item and request streams into three flows. Each of the three is shared in the
 * view model's own scope with the default sharing policy and an initial value. Once every field is
 * set, it registers itself as the static EventRegistry listener and launches a
 * SyncUserContinuation in that same scope.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
public final class ListViewModel extends BaseViewModel {

    public final AppDataSource repository;
    public final ReleaseSource api;
    public final SessionStore session;
    public final Navigator navigator;
    public final ApiClient scope;
    /**
     * With zero replay and zero extra buffer, an emit suspends until collectors take the value,
     * and late collectors see none of the earlier values.
     */
    public final MutableSharedFlow queryFlow;
    public final Flow itemsFlow;
    /**
     * pageState and queryState both start at the Integer 0.
     */
    public final MutableStateFlow pageState;
    public final MutableStateFlow queryState;
    /**
     * A buffered channel whose senders suspend when it is full. Through pagingBuffer each element
     * goes to exactly one collector rather than to every collector.
     */
    public final Channel refreshChannel;
    public final MutableStateFlow<String> errorState;
    public final MutableStateFlow loadingState;
    public final Flow pagingBuffer;
    /**
     * These are built in the constructor, each shared in the view model's scope. resultsFlow
     * starts as EmptyResults, filteredFlow as OpenHomeEvent(false) and uiFlow as NoUpdate.
     */
    public final EpisodeStore resultsFlow;
    public final EpisodeStore filteredFlow;
    public final EpisodeStore uiFlow;
    /** The backend's answer to the version check (SyncUserContinuation, case 0). */
    public final MutableStateFlow<Object> _versionState = StateFlowKt.MutableStateFlow(null);
    /** The dialogs HomeActivity shows once each: a redeemed voucher, a sync note, an app update. */
    public final MutableStateFlow<String> redeemMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> syncMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<UpdateNotice> updateMessage = StateFlowKt.MutableStateFlow(null);

    /**
     * The form the default view model factory builds (HomeActivity asks ViewModelProvider for it):
     * the data layer is the one the application set up.
     */
    public ListViewModel(SavedStateHandle stateHandle) {
        // Every dependency comes from the AppDataSource singleton except three new objects: a
        // ReleaseSource over its UserApi service, a Navigator over its context, and an
        // EventRegistry.
        this(AppDataSource.getInstance(),
                new ReleaseSource(AppDataSource.getInstance().serverSettings.get(UserApi.class)),
                AppDataSource.getInstance().sessionStore,
                new Navigator(AppDataSource.getInstance().context),
                AppDataSource.getInstance().apiClient,
                stateHandle,
                new EventRegistry());
    }

    public ListViewModel(
            AppDataSource repository,
            ReleaseSource api,
            SessionStore session,
            Navigator navigator,
            ApiClient scope,
            SavedStateHandle stateHandle,
            EventRegistry registry) {
        // The scope client is handed to the base class and also kept here as this.scope.
        super(stateHandle, scope, registry);
        this.repository = repository;
        this.api = api;
        this.session = session;
        this.navigator = navigator;
        this.scope = scope;
        Integer initialValue = 0;
        queryFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        var client = scope;
        // requests is read once and feeds both resultsFlow and filteredFlow.
        itemsFlow = client.items();
        var requests = client.requests();
        pageState = StateFlowKt.MutableStateFlow(initialValue);
        queryState = StateFlowKt.MutableStateFlow(initialValue);
        refreshChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        errorState = StateFlowKt.MutableStateFlow(null);
        loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        pagingBuffer = FlowKt.receiveAsFlow(refreshChannel);

        // Combines the query number, the request stream and the page number through QueryCombiner,
        // so any change in the three inputs triggers a recombination.
        resultsFlow = FlowOps.share(
                FlowOps.combine(queryState, requests, pageState, new QueryCombiner(4, null)),
                LifecycleScopes2.scope(this),
                SharingPolicies.defaultPolicy(),
                EmptyResults.INSTANCE);

        var combiner = new StateCombiner(5, null);
        // The order of the streams sets the order in which StateCombiner receives their latest
        // values.
        Flow[] streams = {queryState, itemsFlow, requests, loadingState};
        filteredFlow = FlowOps.share(
                new CombinedStream(0x14, streams, combiner, false),
                LifecycleScopes2.scope(this),
                SharingPolicies.defaultPolicy(),
                new OpenHomeEvent(false));

        // Derived only from _versionState.
        uiFlow = FlowOps.share(
                new PreferencesStateHolder(_versionState),
                LifecycleScopes2.scope(this),
                SharingPolicies.defaultPolicy(),
                NoUpdate.INSTANCE);

        // listener is a static field, so each newly built ListViewModel replaces the one
        // registered before it.
        EventRegistry.listener = new RegistryCallback(this);
        // Launched last, after every flow field is assigned, inside the view model's scope.
        CoroutineLauncher.launch(LifecycleScopes2.scope(this), null, new SyncUserContinuation(2, null, this), 3);
    }
}
