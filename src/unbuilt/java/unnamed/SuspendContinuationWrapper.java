/*
 * Continuation for SuspendOwner's suspend function: on resume it stores the result, marks the
 * label and calls owner.resume again with itself.
 */
package unnamed;

public final class SuspendContinuationWrapper extends Continuation2 {
  public SuspendOwner savedOwner;
  public SuspendContext context;
  public Object result;
  public int label;
  public final SuspendOwner owner;

  public SuspendContinuationWrapper(SuspendOwner owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks this continuation as resumed, so the re-entered function reuses
    // this state instead of creating a new one.
    this.label |= Integer.MIN_VALUE;
    return owner.resume(null, this);
  }
}
