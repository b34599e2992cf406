/*
 * Forwards every event passed to onEvent to the wrapped function and discards its return value. It
 * always reports itself as neither enabled nor initialized.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class ActionHandler
   extends AbstractConsumer
   implements Session
{
   public final Function1 callback;

   public ActionHandler(Function1 callback2){
      super();
      this.callback=callback2;
   }

   @Override
   public final boolean isEnabled(){
      return false;
   }

   @Override
   public final boolean isInitialized(){
      return false;
   }

   @Override
   public final void onEvent(Event event){
      this.callback.invoke(event);
   }
}
