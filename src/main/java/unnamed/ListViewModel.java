package unnamed;

import android.app.Application;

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
/**
 * Holds the query, page, loading and error state and exposes them as shared flows scoped to this
 * view model. HomeActivity (v2) builds it through the default factory, so it takes the
 * application and the saved state, and reaches the data layer that the application built.
 */
public final class ListViewModel extends BaseViewModel {

    public final AppDataSource repository;
    public final ApiService api;
    public final SessionStore session;
    public final ApiClient scope;
    public final MutableSharedFlow queryFlow;
    public final Flow itemsFlow;
    public final MutableStateFlow<Integer> pageState;
    public final MutableStateFlow<Integer> queryState;
    public final Channel refreshChannel;
    public final MutableStateFlow<String> errorState;
    public final MutableStateFlow<Boolean> loadingState;
    public final Flow pagingBuffer;
    /** The dialogs HomeActivity shows once each: a redeemed voucher, a sync note, an app update. */
    public final MutableStateFlow<String> redeemMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> syncMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<UpdateNotice> updateMessage = StateFlowKt.MutableStateFlow(null);

    public ListViewModel(Application application, SavedStateHandle stateHandle) {
        this.repository = AppDataSource.getRepository();
        this.api = repository.api;
        this.session = SessionStore.getInstance(application);
        this.scope = repository.apiClient;
        // Page and query state both start at 0.
        Integer initialValue = 0;
        queryFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        var client = scope;
        itemsFlow = client.currentUser();
        pageState = StateFlowKt.MutableStateFlow(initialValue);
        queryState = StateFlowKt.MutableStateFlow(initialValue);
        // The refresh channel is also the source for pagingBuffer below, so both must be created
        // in this order.
        refreshChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        errorState = StateFlowKt.MutableStateFlow(null);
        loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        pagingBuffer = FlowKt.receiveAsFlow(refreshChannel);

        // The user sync starts at construction and is cancelled with the view model scope.
        ListViewModelSync.syncUser(this);
    }
}
