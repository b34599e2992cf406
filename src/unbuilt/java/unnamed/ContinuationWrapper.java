package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public final DelegatingSink owner;
    public int stateBits;
    public long savedLong;
    public Object result;

    public ContinuationWrapper(DelegatingSink owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.suspendAndCompute(0L, 0L, this);
    }
}
