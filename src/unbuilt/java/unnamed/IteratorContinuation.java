/*
 * Holds the state of a suspended SuspendSteps.iterate call, keeping its value and iterator across
 * suspensions. On resume it records the result, sets the sign bit of state, and re-enters iterate
 * with itself and null for the other arguments.
 */
package unnamed;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Serializable value;
    public Object result;
    public int state;
    public Iterator iterator;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return SuspendSteps.iterate(null, null, this);
    }
}
