package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class SurfaceContentInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 state;
    public final Modifier params;
    public final boolean expanded;
    public final long durationA;
    public final long durationB;
    public final ComposableLambda options;
    public final int changedFlags;

    public SurfaceContentInvoker(boolean enabledArg, Function0 stateArg, Modifier paramsArg, boolean expandedArg, long durationAArg, long durationBArg, ComposableLambda optionsArg, int changedFlagsArg) {
        this.enabled = enabledArg;
        this.state = stateArg;
        this.params = paramsArg;
        this.expanded = expandedArg;
        this.durationA = durationAArg;
        this.durationB = durationBArg;
        this.options = optionsArg;
        this.changedFlags = changedFlagsArg;
    }

    @Override
    public Object invoke(Object context, Object changed) {
        Composer scope = (Composer)context;
        ((Integer)changed).intValue();
        int changedArg = RecomposeScopeImplKt.updateChangedFlags(changedFlags | '\u0001');
        SurfaceContentKt.SurfaceContent(enabled, state, params, expanded, durationA, durationB, options, scope, changedArg);
        return UnitObject.INSTANCE;
    }
}
