/*
 * Function1 that takes an Event2, keeps the low 32 bits of its packedValue and stores them in
 * state through j. Variant 0 always stores; any other variant stores only while g returns 0.
 * Example: a packed value of 0x0000000A00000014 stores 20, and each call returns
 * UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

public final class SizeStateUpdater implements Function1 {
    public final at5 state;
    public final int variant;

    public SizeStateUpdater(at5 state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitObject unitObject = UnitObject.INSTANCE;
        at5 intState = this.state;
        Event2 event2 = (Event2) obj;
        switch (i) {
            case 0:
                int i2 = FilmDetailActivity.stable;
                event2.getClass();
                intState.j((int) (event2.packedValue() & 4294967295L));
                return unitObject;
            default:
                event2.getClass();
                int i3 = FilmDetailActivity.stable;
                // Only set the value the first time
                if (intState.g() == 0) {
                    intState.j((int) (event2.packedValue() & 4294967295L));
                }
                return unitObject;
        }
    }
}
