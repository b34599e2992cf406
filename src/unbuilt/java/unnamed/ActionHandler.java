package unnamed;

public final class ActionHandler
   extends AbstractConsumer
   implements Session
{
   public final Consumer2 callback;

   public ActionHandler(Consumer2 callback2){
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
