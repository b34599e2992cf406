/*
 * Continuation object that records a resumed result and re-enters emitter.emit.
 */
package unnamed;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class FetchListState
        extends ContinuationImpl {
  public Object result;
  public int state;

  public final ReadFieldFlow emitter;

  public FetchListState(ReadFieldFlow emitter, Continuation completion) {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stores the result and sets the top bit of state, keeping its lower bits, before calling emit
    // again with this continuation.
    this.result = result;
    this.state |= 0x80000000;
    return this.emitter.emit(null, this);
  }

}
