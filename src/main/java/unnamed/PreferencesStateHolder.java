/*
 * Holds the current store state in a MutableStateFlow that starts as the uninitialized state.
 * updateState decides in a compare-and-set loop whether a new state replaces the current one, so
 * concurrent writers never overwrite each other's result unseen. collect lets callers observe
 * every state through a wrapping collector.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.datastore.core.DataStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class PreferencesStateHolder implements FlowSource {
	public final MutableStateFlow stateFlow;

	public PreferencesStateHolder() {
		stateFlow = StateFlowKt.MutableStateFlow(UninitializedState.INSTANCE);
	}

	public StoreState getCurrent() {
		return (StoreState)this.stateFlow.getValue();
	}

	/**
	 * Reads the flow value, decides what to store, and retries whenever compareAndSet finds that
	 * another writer changed the value in the meantime.
	 */
	public void updateState(StoreState dataState) {
		MutableStateFlow flow;
		Object value;
		StoreState current;
		do {
			flow = this.stateFlow;
			value = flow.getValue();
			current = (StoreState)value;
			// An uninitialized or read-error current state is replaced by the new state.
			if (!(current instanceof ReadErrorState) && !Intrinsics.areEqual(current, UninitializedState.INSTANCE)) {
				if (!(current instanceof StoreData)) {
					// A continue jumps to the loop condition, which sets the value to itself; that
					// succeeds and ends the loop unless another writer changed it first, in which
					// case the loop reads again.
					if (current instanceof FinalState) {
						// Keep the current state.
						continue;
					}
					// A stale current state is logged and the update is dropped without any
					// change.
					if (current instanceof StaleState) {
						CoroutineLog.logResumeBeforeInvoke("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
						return;
					}
					// Any other state type is reported and the update is dropped.
					BugReporter.reportBug();
					return;
				}
				// With current version 3, a new version 3 keeps the current data, while version 4
				// replaces it.
				if (dataState.version <= ((StoreData) current).version) {
					// Only a newer version replaces the current data.
					continue;
				}
			}
			current = dataState;
		} while (!flow.compareAndSet(value, current));
	}

	@Override
	public Object collect(FlowCollector collector, Continuation continuation) {
		// Values reach the caller's collector through a TransformingCollector wrapper rather than
		// directly.
		TransformingCollector obj2 = new TransformingCollector(collector, 6);
		this.stateFlow.collect(obj2, continuation);
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}

	public PreferencesStateHolder(MutableStateFlow stateFlow) {
		this.stateFlow = stateFlow;
	}
}
