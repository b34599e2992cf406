/*
 * Builder callback that adds one descriptor element per item of an AdSchedule, named by the item's
 * position and typed with AdItemSerializer's descriptor. ScheduleSurrogateSerializer creates it
 * for each schedule it encodes, so the element indices match the positions it writes items at.
 */
package com.bitmovin.player.core.serialization;

import java.util.Iterator;

import unnamed.ClassSerialDescriptorBuilder;
import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.SerialDescriptor;
import unnamed.UnitObject;
import unnamed.CollectionUtils;

final class ScheduleItemsInitializer extends FunctionLambdaBase implements Consumer2 {

    final AdSchedule value;

    public ScheduleItemsInitializer(AdSchedule value) {
        super(1);
        this.value = value;
    }

   /**
    * Only the number of items matters here; the items themselves are not read. Example: three
    * items add elements "0", "1" and "2".
    */
   public final void writeScheduleItems(ClassSerialDescriptorBuilder builder) {
      int index = 0;
      Iterator iterator = this.value.getItems().iterator();

      while(iterator.hasNext()) {
         iterator.next();
         int itemIndex = index++;
         // A negative position means the counter wrapped past Integer.MAX_VALUE, and
         // CollectionUtils.throwIndexOverflow is called.
         if (itemIndex < 0) {
            CollectionUtils.throwIndexOverflow();
            throw null;
         }

         String elementName = String.valueOf(itemIndex);
         SerialDescriptor serialDescriptor = AdItemSerializer.INSTANCE.getDescriptor();
         builder.element(elementName, serialDescriptor);
      }

   }

   @Override
   public Object invoke(Object p1) {
      this.writeScheduleItems((ClassSerialDescriptorBuilder)p1);
      return UnitObject.INSTANCE;
   }
}
