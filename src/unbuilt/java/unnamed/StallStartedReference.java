/*
 * Bound function reference whose invoke runs handleStall on the stored PlayerSourceHelper receiver
 * and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class StallStartedReference extends FunctionReference2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        PlayerSourceHelper.handleStall((PlayerSourceHelper) this.receiver);
        return UnitObject.INSTANCE;
    }

    public StallStartedReference(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
