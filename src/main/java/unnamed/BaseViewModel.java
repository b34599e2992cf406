package unnamed;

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
}
