package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click actions on a remembered state, told apart by kind; kind 2 flips a boolean state (expand/collapse). */
public final class ValueStateAction implements Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public ValueStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        switch (kind) {
            case 2:
                state.setValue(!((Boolean) state.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
