/*
 * Wraps a Resumable so it reports a supplied ExecutionContext while forwarding resumption to the
 * wrapped one; the wrapped continuation's own context is not consulted.
 */
package unnamed;

public final class ContextContinuation implements Resumable, StackFrame {
    public final Resumable delegate;
    public final ExecutionContext callContext;

    public ContextContinuation(Resumable continuation, ExecutionContext executionContext) {
        this.delegate = continuation;
        this.callContext = executionContext;
    }

    @Override // unnamed.StackFrame
    public final StackFrame getCallerFrame() {
        // The caller frame is the delegate only when it also implements StackFrame; otherwise the
        // frame chain stops here with null.
        StackFrame stackFrame;
        Resumable continuation = this.delegate;
        if (continuation instanceof StackFrame) {
            stackFrame = (StackFrame) continuation;
        } else {
            stackFrame = null;
        }
        return stackFrame;
    }

    @Override // unnamed.Resumable
    public final ExecutionContext getContext() {
        return this.callContext;
    }

    @Override // unnamed.Resumable
    public final void resumeWith(Object obj) {
        // Every result, success or failure, passes straight to the delegate.
        this.delegate.resumeWith(obj);
    }
}
