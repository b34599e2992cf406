/*
 * A constant with no readable value: getValue always throws, its type is an error type of kind
 * ERROR_CONSTANT_VALUE built from the message, and toString returns the message.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.Objects;

public final class ErrorConstantExpression extends AbstractConstant {
   public final String message;

   @Override
   public final Object getValue() {
      throw new UnsupportedOperationException();
   }

   public ErrorConstantExpression(String message) {
      // Unit is passed as the base value, but getValue never returns it.
      super((Object)UnitObject.INSTANCE);
      this.message = message;
   }

   @Override
   public final KotlinType getType(ModuleDescriptor module) {
      Objects.requireNonNull(module);
      return ScopeFactory.create(ErrorTypeKind.ERROR_CONSTANT_VALUE, new String[]{this.message});
   }

   @Override
   public final String toString() {
      return this.message;
   }
}
