/*
 * Holds a MutableStateFlow and exposes it as a ReadableState; one constructor wraps a given flow,
 * the other starts a new flow holding an ErrorState built from a string.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
public final class StateHolder3 {

    /**
     * 1 for the string constructor, 0 for the flow one; getStateFlow ignores it.
     */
    public final int state;
    public final MutableStateFlow stateFlow;

    public StateHolder3(String str) {
        state = 1;
        MutableStateFlow stateflow = StateFlowKt.MutableStateFlow(new ErrorState(str));
        this.stateFlow = stateflow;
    }

    public final ReadableState getStateFlow() {
        int state = this.state;
        return this.stateFlow;
    }

    public StateHolder3(MutableStateFlow stateFlow) {
        state = 0;
        this.stateFlow = stateFlow;
    }
}
