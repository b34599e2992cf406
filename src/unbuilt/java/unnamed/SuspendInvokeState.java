/*
 * Records the resumed value, sets bit 31 of label, and calls owner.a(0, 0, this) again with this
 * same state object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class SuspendInvokeState extends s71 {
    public Object result;

    public int label;

    public final wa5 owner;

    public SuspendInvokeState(wa5 owner, s71 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.a(0L, 0L, this);
    }
}
