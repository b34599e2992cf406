/*
 * Lambda that takes an UpdateScope, builds a SwitchedLambda2 from items, filters and inverted,
 * runs it on the scope, then reads stateHolder and returns UnitObject.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class ScopedListUpdater extends Lambda implements Function1 {
    public final MutableState stateHolder;
    public final ArrayList items;
    public final List filters;
    public final boolean inverted;

    public ScopedListUpdater(MutableState stateHolder, ArrayList items, List filters, boolean inverted) {
        super(1);
        this.stateHolder = stateHolder;
        this.items = items;
        this.filters = filters;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke(Object obj) {
        UpdateScope updateScope = (UpdateScope) obj;
        SwitchedLambda2 switchedLambda2 =
                new SwitchedLambda2(this.items, this.filters, this.inverted);
        // updating is true only while the inner lambda runs on this scope, and it is cleared
        // before stateHolder is read.
        updateScope.updating = true;
        switchedLambda2.invoke(updateScope);
        updateScope.updating = false;
        // The value is read and discarded. In Compose, such a read inside an observing scope
        // records the state as a dependency.
        this.stateHolder.getValue();
        return UnitObject.INSTANCE;
    }
}
