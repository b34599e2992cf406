/*
 * Protobuf-lite message with a name, a version, a repeated items list and a presence bit field.
 * The static block creates the default instance and registers it. dynamicMethod hands the runtime
 * that instance, new instances, builders and the schema info on request.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Internal;

public final class GeneratedMessage extends GeneratedMessageLite {
   private static final GeneratedMessage DEFAULT_INSTANCE;
   private int bitField;
   private Internal.ProtobufList items;
   private String name;
   private int version;

   static {
      GeneratedMessage defaultInstance = new GeneratedMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(GeneratedMessage.class, defaultInstance);
   }

   public GeneratedMessage() {
      Internal.ProtobufList emptyList = emptyProtobufList();
      this.items = emptyList;
      // Starts with the shared empty list and a non-null name, so a fresh message holds no nulls
      // in these fields.
      this.name = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
      final int method = methodToInvoke.ordinal() + 1;
      // index equals the enum ordinal, since the +1 and -1 cancel out.
      final int index = method - 1;
      Object result;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  }

                  result = DEFAULT_INSTANCE;
               } else {
                  result = new ItemWrapper(DEFAULT_INSTANCE);
               }
            } else {
               result = new GeneratedMessage();
            }
         } else {
            Object[] objects = new Object[]{"", "", "", ""};
            GeneratedMessage defaultInstance = DEFAULT_INSTANCE;
            result = newMessageInfo(defaultInstance, "", objects);
         }
      } else {
         // Ordinal 0 asks for the memoized initialization state; returning 1 reports the message
         // as initialized.
         result = (byte)1;
      }

      return result;
   }
}
