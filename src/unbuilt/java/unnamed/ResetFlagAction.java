/*
 * A no-argument action that clears the active flag of its FlagHolder and returns the unit object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class ResetFlagAction extends Lambda implements Function0 {
    public final FlagHolder state;
    public final int switching_field;

    public ResetFlagAction(int i, FlagHolder flagHolder) {
        super(0);
        this.switching_field = i;
        this.state = flagHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.switching_field;
        UnitObject unitObject = UnitObject.INSTANCE;
        FlagHolder flagHolder = this.state;
        // Both branches do the same thing, so switching_field never changes the result.
        switch (i) {
            case 0:
                flagHolder.active = false;
                return unitObject;
            default:
                flagHolder.active = false;
                return unitObject;
        }
    }
}
