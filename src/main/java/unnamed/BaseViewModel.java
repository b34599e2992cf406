package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The view model of a BaseActivity (v2) screen; cast sessions sync their state through it. */
public abstract class BaseViewModel extends ViewModel {

    /**
     * The screen's dialog events (ConfirmEvent, InfoEvent, ConnectState, ErrorEvent), collected
     * by its BaseActivity (v2) or BaseViewModelFragment while it is created.
     */
    public final MutableSharedFlow<ConnectEvent> state =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /** The saved state, data client and event registry that Home's view model is built with. */
    public SavedStateHandle stateHandle;
    public Object client;
    public EventRegistry registry;

    public BaseViewModel() {
    }

    public BaseViewModel(SavedStateHandle stateHandle, Object client, EventRegistry registry) {
        this.stateHandle = stateHandle;
        this.client = client;
        this.registry = registry;
    }
}
