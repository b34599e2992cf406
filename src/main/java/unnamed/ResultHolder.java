package unnamed;

/**
 * Each holder creates its own TransitionTable, so holders never share a buffer.
 */
public final class ResultHolder {
   public final TransitionTable buffer;

   /** A billing call's pending result: who records it, its request code, who takes it, and what runs instead when no override is set. */
   public Object delegate;
   public int requestCode;
   public Object consumer;
   public Object fallback;

   public ResultHolder() {
      this.buffer = new TransitionTable();
   }

   /** The call failed: the consumer takes the billing client's internal-error result. */
   public final void fail(Throwable error) {
      android.util.Log.w("BillingClient", "billing call failed", error);
      ((ResultConsumer) this.consumer).accept(BillingErrors.DEFAULT_RESULT);
   }

   /** The call's result arrived: the consumer takes it. */
   public final void onResult(Object result) {
      ((ResultConsumer) this.consumer).accept(result);
   }
}
