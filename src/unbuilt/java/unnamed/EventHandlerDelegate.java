/*
 * Wraps a suspend Function2 as a pointer input handler, and invoke forwards the scope and
 * continuation straight to it. equals and hashCode both work on the wrapped function, so two
 * wrappers around the same function count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class EventHandlerDelegate implements PointerInputEventHandler, FunctionDelegateHolder {
    public final Function2 delegate;

    public EventHandlerDelegate(Function2 suspendFunction2) {
        this.delegate = suspendFunction2;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must implement both interfaces; the delegates are then compared with
        // the null-tolerant areEqual.
        if (!(other instanceof PointerInputEventHandler) || !(other instanceof FunctionDelegateHolder)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) other).getFunctionDelegate());
    }

    @Override
    public final BaseListener getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        // Hashes the same value that equals compares, which keeps the two consistent.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object invoke(PointerScope pointerScope, kotlin.coroutines.Continuation continuation) {
        return this.delegate.invoke(pointerScope, continuation);
    }
}
