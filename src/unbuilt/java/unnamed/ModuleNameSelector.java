/*
 * Name resolver whose behaviour is chosen by kind at construction. resolveName hands the stored
 * callback and the context to one of four external helper functions and returns the string it gets
 * back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class ModuleNameSelector implements NameResolver {
   public final int kind;
   public final Function1 callback;

   public ModuleNameSelector(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final String resolveName(ResolverContext context) {
      int kind = this.kind;
      Function1 callback = this.callback;
      String name;
      switch(kind) {
         case 0:
            name = com.bitmovin.player.core.S.c.b(callback, context);
            break;
         case 1:
            name = com.bitmovin.player.core.r0.c.f(callback, context);
            break;
         case 2:
            name = com.bitmovin.player.core.I.e.b(callback, context);
            break;
         // Any kind other than 0, 1 or 2 uses this last helper.
         default:
            name = com.bitmovin.player.core.v0.r.b(callback, context);
      }

      return name;
   }
}
