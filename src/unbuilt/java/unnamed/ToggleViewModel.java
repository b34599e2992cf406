package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.text.TextUtils;

public final class ToggleViewModel extends BaseViewModel {
    public final ReleaseSource navigator;
    public final ContextHolder scope;
    public final MutableStateFlow titleState = StateFlowKt.MutableStateFlow(EmptyHolder.INSTANCE);
    public final MutableStateFlow subtitleState = StateFlowKt.MutableStateFlow(EmptyHolder.INSTANCE);
    public final EventFlow eventFlow = CurrentUserKt.create(0, 7, null);
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final ObservedState titleStateIn;
    public final ObservedState resultState;

    public ToggleViewModel(HostConfig hostConfig, ContextHolder contextHolder, ReleaseSource releaseSource, HostState hostState) {
        super(hostState, contextHolder, hostConfig);
        this.navigator = releaseSource;
        this.scope = contextHolder;
        GenericContainer tree = ((ApiClient) contextHolder).getContainer();
        TitleCombiner titleCombiner = new TitleCombiner(3, null, 0);
        this.titleStateIn = AwaitKt.stateIn(new DataSource(this.titleState, this.subtitleState, titleCombiner, 9), LifecycleScopes2.viewModelScope(this), new WhileSubscribedStarter(5000L, Long.MAX_VALUE), InactiveOutcome.INSTANCE);
        ResultCombiner resultCombiner = new ResultCombiner(3, null);
        this.resultState = AwaitKt.stateIn(new DataSource(this.loadingState, tree, resultCombiner, 9), LifecycleScopes2.viewModelScope(this), new WhileSubscribedStarter(5000L, Long.MAX_VALUE), IdleResult.INSTANCE);
    }

    public final void setTitle(String str) {
        MutableStateFlow titleState = this.titleState;
        Object value;
        do {
            value = titleState.getValue();
        } while (!titleState.compareAndSet(value, TextUtils.isEmpty(str) ? EmailErrorEvent.INSTANCE : ActiveState.INSTANCE));
    }

    public final void setSubtitle(String str) {
        MutableStateFlow subtitleState = this.subtitleState;
        Object value;
        do {
            value = subtitleState.getValue();
        } while (!subtitleState.compareAndSet(value, TextUtils.isEmpty(str) ? EmailErrorEvent.INSTANCE : ActiveState.INSTANCE));
    }
}
