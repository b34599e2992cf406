/*
 * Builds kotlinx.serialization descriptors for a sealed hierarchy. Type 0 lays out the outer
 * descriptor with a string "type" element and a contextual "value" element named after the base
 * class, then attaches the schema's annotations. That inner descriptor's builder is a second
 * instance with type 1, which adds one element per subclass serializer in schema.elements, named
 * by its map key.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedSerializerBuilder implements Function1 {
   public final int type;
   public final SealedSchema schema;

   public SealedSerializerBuilder(SealedSchema schema, int type) {
      this.type = type;
      this.schema = schema;
   }

   @Override
   public final Object invoke(Object value) {
      int type = this.type;
      UnitObject unit = UnitObject.INSTANCE;
      SealedSchema schema = this.schema;
      ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)value;
      switch (type) {
         case 0: {
            builder.element("type", StringSerializer.INSTANCE.getDescriptor(), EmptyList.INSTANCE, false);
            builder.element("value",
                  SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Sealed<" + schema.baseClass.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new SealedSerializerBuilder(schema, 1)), EmptyList.INSTANCE, false);
            List annotations = schema.annotations;
            builder.setAnnotations(annotations);
            return unit;
         }
         default:
            // Any type other than 0 takes this branch. Elements are added in the map's iteration
            // order, so their indices depend on it.
            for (Map.Entry entry : (Set<Map.Entry>)schema.elements.entrySet()) {
               builder.element((String)entry.getKey(), ((KSerializer)entry.getValue()).getDescriptor(), EmptyList.INSTANCE, false);
            }

            return unit;
      }
   }
}
