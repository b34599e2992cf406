/*
 * Match rule with priority 3 that compares two ClassType descriptors by name and rawness.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class NameMatchRule implements MatchRule {

   // Constructors
   public NameMatchRule() {
   }

   // Methods
   @Override
   public final int getPriority() {
      return 3;
   }

   @Override
   public final int matchKind(TypeDescriptor subTypeCtor, TypeDescriptor superTypeCtor,
                              ClassDescriptor subStubType) {
      // Returns 1 when both are ClassType with equal names and both are raw, and 3 when the names
      // are equal and exactly one is raw. It returns 4 in every other case, including
      // non-ClassType arguments and equal names with neither raw.
      if (superTypeCtor instanceof ClassType && subTypeCtor instanceof ClassType) {
         var constructor2 = (ClassType) superTypeCtor;
         final Key name = constructor2.getName();
         var constructor = (ClassType) subTypeCtor;
         if (EqualityUtil.areEqual(name, constructor.getName())) {
            if (AbstractIntrinsics.isRaw(constructor2) && AbstractIntrinsics.isRaw(constructor)) {
               return 1;
            }
            if (AbstractIntrinsics.isRaw(constructor2) || AbstractIntrinsics.isRaw(constructor)) {
               return 3;
            }
         }
      }
      return 4;
   }
}
