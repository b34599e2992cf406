/*
 * An Int value type. The shared INT instance pairs the name "Int" with the integer mapper from
 * TypeConstants.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class IntType extends ValueTypeBase {
   public static final IntType INT = new IntType("Int", TypeConstants.INT_MAPPER);

   public IntType(String name, Function1 mapper) {
      super(name, mapper);
   }
}
