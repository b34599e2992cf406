/*
 * Continuation frame that records each resumed result, sets the top bit of label, and re-enters
 * the owner's run with itself as the argument.
 */
package unnamed;

public final class ContinuationWrapper2 extends s71 {
    public int label;
    public SuspendTask continuation;
    public Object result;
    public StackFrame context;
    public final SuspendTask owner;

    public ContinuationWrapper2(SuspendTask continuationWrapper, s71 continuationImpl) {
        super(continuationImpl);
        this.owner = continuationWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
