package unnamed;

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
      ClassBuilder builder = (ClassBuilder)value;
      switch (type) {
         case 0: {
            builder.element("type", StringDescriptor.INSTANCE);
            builder.element("value",
                  SerialDescriptors.build("kotlinx.serialization.Sealed<" + schema.baseClass.getSimpleName() + ">", SerialKinds.CONTEXTUAL, new SerialDescriptor[0], new SealedSerializerBuilder(schema, 1)));
            List annotations = schema.annotations;
            builder.annotations = annotations;
            return unit;
         }
         default:
            for (Map.Entry entry : (Set<Map.Entry>)schema.elements.entrySet()) {
               builder.element((String)entry.getKey(), ((Serializer)entry.getValue()).getDescriptor());
            }

            return unit;
      }
   }
}
