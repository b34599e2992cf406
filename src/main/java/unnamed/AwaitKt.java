package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Compose's text units (packed TextUnit longs) under the names that the style tables call:
 * sizes in sp, letter spacing in em, and the unspecified unit; also the flow helpers of the view
 * models (a flow held as a state in a scope, three flows combined) and the snapshot's failing check.
 */
public final class AwaitKt {
    private AwaitKt() {
    }

    /** An int number of sp, e.g. 16.sp. */
    public static long intSp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** A fractional number of sp, e.g. 20.02.sp. */
    public static long doubleSp(double value) {
        return TextUnitKt.getSp(value);
    }

    /** A number of em, e.g. 0.03125.em. */
    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** TextUnit.Unspecified: no unit type and a NaN value. */
    public static long unspecifiedEm() {
        return (long) Float.floatToRawIntBits(Float.NaN) & 4294967295L;
    }

    /** Fails: the snapshot that calls it can be neither read nor written through. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The upstream's values held as a state in the scope, starting from initial: collected from
     * now on in the scope, until it ends (kotlinx's stateIn with eager sharing).
     */
    public static EpisodeStore toStateFlow(Flow upstream, CoroutineScope scope, Object started, Object initial) {
        final MutableStateFlow state = StateFlowKt.MutableStateFlow(initial);
        Function2 store = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        FlowKt.launchIn(FlowKt.onEach(upstream, store), scope);
        return new EpisodeStore(state);
    }

    /** The latest values of three flows handed to transform each time one of them emits. */
    public static Flow combineFlows(Flow first, Flow second, Flow third, Function4 transform) {
        return FlowKt.combine(first, second, third, transform);
    }
}
