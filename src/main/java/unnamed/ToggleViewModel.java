/*
 * View model that turns title and subtitle text into validity markers and combines them into a
 * shared title state. It also combines a loading flag with the API client's container flow into a
 * shared result state. Callers push text through setTitle and setSubtitle, and subscribers read
 * titleStateIn and resultState, which run their upstream only while collected.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.text.TextUtils;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class ToggleViewModel extends BaseViewModel {
    public final ReleaseSource navigator;
    public final ApiClient scope;
    public final MutableStateFlow titleState = StateFlowKt.MutableStateFlow(EmptyHolder.INSTANCE);
    public final MutableStateFlow subtitleState = StateFlowKt.MutableStateFlow(EmptyHolder.INSTANCE);
    /**
     * No replay, no extra buffer and SUSPEND mean an emit waits until every current collector has
     * taken the event. An emit with no collectors is simply dropped.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final EpisodeStore titleStateIn;
    public final EpisodeStore resultState;

    public ToggleViewModel(EventRegistry hostConfig, ApiClient contextHolder, ReleaseSource releaseSource, SavedStateHandle hostState) {
        super(hostState, contextHolder, hostConfig);
        this.navigator = releaseSource;
        this.scope = contextHolder;
        Flow tree = contextHolder.getContainer();
        TitleCombiner titleCombiner = new TitleCombiner(3, null, 0);
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the combining upstream alive for five
        // seconds after the last collector leaves and never expires the last value.
        // InactiveOutcome is what collectors see before the first combination arrives.
        this.titleStateIn = FlowOps.share(new DataSource(this.titleState, this.subtitleState, titleCombiner, 9), LifecycleScopes2.viewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), InactiveOutcome.INSTANCE);
        ResultCombiner resultCombiner = new ResultCombiner(3, null);
        this.resultState = FlowOps.share(new DataSource(this.loadingState, tree, resultCombiner, 9), LifecycleScopes2.viewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), IdleResult.INSTANCE);
    }

    public final void setTitle(String title) {
        MutableStateFlow titleState = this.titleState;
        Object value;
        do {
            // The new value does not depend on the old one, so the loop ends at the first
            // successful compare. Null or empty text maps to EmailErrorEvent and anything else
            // maps to ActiveState.
            value = titleState.getValue();
        } while (!titleState.compareAndSet(value, TextUtils.isEmpty(title) ? EmailErrorEvent.INSTANCE : ActiveState.INSTANCE));
    }

    public final void setSubtitle(String subtitle) {
        MutableStateFlow subtitleState = this.subtitleState;
        Object value;
        do {
            value = subtitleState.getValue();
        } while (!subtitleState.compareAndSet(value, TextUtils.isEmpty(subtitle) ? EmailErrorEvent.INSTANCE : ActiveState.INSTANCE));
    }
}
