/*
 * Message type with one list field, values, which starts as EmptyList2.EMPTY. A default instance
 * is created and passed to SettingsBuilder.registerDefaultInstance when the class loads. addAll
 * appends a list after making values mutable and large enough, and rejects null elements.
 * dynamicMethod returns the per-type objects requested by number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RepeatedMessage extends SettingsBuilder {
   private static final RepeatedMessage DEFAULT_INSTANCE;
   public static LazyWrapper newBuilder() {
    return (LazyWrapper) DEFAULT_INSTANCE.buildPartial();
 }
   private ProtoList2 values;

   static {
      RepeatedMessage instance = new RepeatedMessage();
      DEFAULT_INSTANCE = instance;
      SettingsBuilder.registerDefaultInstance(RepeatedMessage.class, instance);
   }

   public RepeatedMessage() {
      EmptyList2 empty = EmptyList2.EMPTY;
      this.values = empty;
   }

   public static void addAll(RepeatedMessage message, ArrayList elements) {
      ProtoList2 current = message.values;
      // A list not marked mutable is replaced by a mutable copy with room for twice its size.
      if(!((MutablePairedStringsProtoList) current).mutable) {
         int size = current.size();
         message.values = current.mutableCopyWithCapacity(size + size);
      }

      List target = message.values;
      int added = elements.size();
      if(target instanceof ArrayList) {
         ((ArrayList)target).ensureCapacity(target.size() + added);
      } else if(target instanceof EmptyList2) {
         EmptyList2 list = (EmptyList2)target;
         int needed = list.size + added;
         int capacity = list.elements.length;
         // Grows only when short. An empty backing array becomes max(needed, 10) slots, so adding
         // 3 elements gives 10; otherwise capacity is stepped through nextCapacity until it fits.
         if(needed > capacity) {
            if(capacity != 0) {
               while(capacity < needed) {
                  capacity = IntFlagConverter.nextCapacity(capacity, 3, 2, 1, 10);
               }

               Object[] grown = Arrays.copyOf(list.elements, capacity);
               list.elements = grown;
            } else {
               Object[] grown = new Object[Math.max(needed, 10)];
               list.elements = grown;
            }
         }
      }

      int startSize = target.size();
      int count = elements.size();

      for(int index = 0; index < count; ++index) {
         Object element = elements.get(index);
         if(element == null) {
            // The index counts from the start of this call, so adding [a, null] reports index 1.
            String message1 = StringFormatter.concatStringIntString("Element at index ", target.size() - startSize, " is null.");
            int last = target.size();

            // drop what was added before the null element
            while(true) {
               // Removes from the end down to startSize, so the list is back to its size before
               // the call when the error is raised.
               --last;
               if(last < startSize) {
                  ThrowHelpers.throwNullParameter(message1);
                  return;
               }

               target.remove(last);
            }
         }

         target.add(element);
      }

   }

   @Override
   public final Object dynamicMethod(int method){
      // Numbers 1, 3, 4, 5 and 6 return a byte 1, the message info, a new instance, a new
      // LazyWrapper and the default instance; 2 and any other number throw NullPointerException.
      switch (method - 1) {
         default: throw null;
         case 0: return (byte)1;
         case 2:
            return new RawMessageInfo2(RepeatedMessage.DEFAULT_INSTANCE, "", new Object[]{"", ProtoMessage11.class});
         case 3: return new RepeatedMessage();
         case 4: return new LazyWrapper(RepeatedMessage.DEFAULT_INSTANCE);
         case 5: return RepeatedMessage.DEFAULT_INSTANCE;
      }
   }
}
