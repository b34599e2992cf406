/*
 * Zero-argument callback that turns a status message into an InAppException, passes it to the
 * owner's callback, then returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Objects;

public final class ForwardingAction extends Lambda implements Function0 {
   public final int kind;
   public final MessageSink owner;
   public final StatusMessage message;

   public ForwardingAction(MessageSink owner, StatusMessage message, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
      this.message = message;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitObject unit = UnitObject.INSTANCE;
      StatusMessage message = this.message;
      MessageSink owner = this.owner;
      String text;
      switch(kind) {
         // Kind 0 uses the message text alone and fails with a NullPointerException if that text
         // is null.
         case 0:
            Function1 callback = owner.callback;
            text = (String)message.text;
            callback.invoke(new InAppException(Objects.requireNonNull(text), 0));
            break;
         default:
            Function1 codeCallback = owner.callback;
            int code = message.code;
            text = (String)message.text;
            text.getClass();
            // Other kinds prefix the text with the code: code 3 with text "timeout" gives "3
            // timeout".
            text = code + " " + text;
            codeCallback.invoke(new InAppException(text, 0));
      }

      return unit;
   }
}
