/*
 * Holds the suspension state of an EpisodeCollector emit call; on resume it stores the result,
 * sets the sign bit of label to mark the resumption, and re-enters emit with itself.
 */
package unnamed;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class EmitContinuation extends ContinuationImpl {
    public final EpisodeCollector flow;
    public Object result;
    public EpisodeCollector owner;
    public Object savedState;
    public int label;

    public EmitContinuation(EpisodeCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
