/*
 * Continuation that, when resumed, stores the value and calls owner.C again with itself as the
 * last argument.
 */
package unnamed;

public final class ContinuationState extends s71 {

    public Object resumeValue;
    public int label;
    public final un1 owner;
    public un1 stateHolder;

    public ContinuationState(un1 owner, s71 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Sets the sign bit: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.C(null, null, this);
    }
}
