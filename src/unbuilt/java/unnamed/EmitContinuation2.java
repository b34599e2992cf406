/*
 * Continuation state for the collector's suspending emit: it records the resumed result, sets the
 * sign bit of label, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation2 extends s71 {
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public EmitContinuation2(TransformingCollector collector, p71 continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
