/*
 * Hands a ResultObserver either a subscription to the Observable held in target (kind 0) or target
 * itself as an immediate success.
 */
package unnamed;


import io.reactivex.Observable;
public final class SubscribeRelay extends ResultSource {
   public final int kind;
   public final Object target;

   public SubscribeRelay(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void subscribeActual(ResultObserver observer) {
      switch(this.kind) {
      case 0:
         ((Observable)this.target).subscribe(new ForwardingObserver(observer));
         break;
      default:
         // Any nonzero kind comes here, and the observer receives a disposable before the value.
         observer.onSubscribe(NoopDisposable.INSTANCE);
         observer.onSuccess(this.target);
      }

   }
}
