/*
 * Two-argument function reference whose invoke behaviour is picked by mode and which returns Unit
 * in both branches.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
public final class FunctionAdapter extends FunctionReferenceBase implements BinaryFunction {

    public final int mode;

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result;

        switch (mode) {
            // Mode 0 expects a Composer and a Number and calls the receiver ComposableLambda with
            // the int first and the composer second.
            case 0:
                Composer p1t = (Composer) p1;
                int p2t = ((Number) p2).intValue();
                ((ComposableLambda) this.receiver).apply(p2t, p1t);
                result = Unit.INSTANCE;
                break;

            default:
                // Other modes read the packed long from the first argument, ignore the second and
                // launch a LaunchedAction for the receiver within the receiver's own scope.
                long value = ((PackedValue) p1).value;
                SuspendFunctions target = (SuspendFunctions) this.receiver;
                CoroutineLauncher.launch(target.scopeHolder.scope(), null, new LaunchedAction(target, value, null, 2), 3);
                result = Unit.INSTANCE;
        }

        return result;
    }

}
