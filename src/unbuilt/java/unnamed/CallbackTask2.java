/*
 * Produces a CallbackFunction chosen by kind. Kind 0 builds one named internal.registerCallback
 * that targets the owner's dispatcher, and any other kind wraps the owner's node.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallbackTask2 implements Callable {
   public final int kind;
   /**
    * Must be set before call(), which reads owner's fields without checking for null.
    */
   public CallbackRuntime owner;

   public CallbackTask2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            MultiDispatcher dispatcher = this.owner.dispatcher;
            CallbackFunction function = new CallbackFunction("internal.registerCallback");
            function.target = dispatcher;
            return function;
         default:
            TaggedNode node = this.owner.node;
            return new CallbackFunction(node);
      }
   }
}
