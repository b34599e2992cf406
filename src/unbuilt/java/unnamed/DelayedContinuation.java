/*
 * Continuation for a suspending call. invokeSuspend keeps the resumed value in result and
 * re-enters x78.X(0L, null, this), passing itself along.
 */
package unnamed;

public final class DelayedContinuation extends s71 {
    public Object result;
    public int state;
    public OutcomeHolder deferred;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return x78.X(0L, null, this);
    }

    public DelayedContinuation(CompletionTarget completion) {
        super(completion);
    }
}
