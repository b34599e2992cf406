/*
 * Builds the static PROVIDERS collection when the class loads, from an iterator over a single
 * PreHandlerUncaughtHandler run through sequence helpers into a list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
   public static final Collection PROVIDERS;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new ExceptionHandlerService[]{new PreHandlerUncaughtHandler()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      IteratorSequence sequence = new IteratorSequence(4, iterator);
      PROVIDERS = (Collection)SequenceHelpers.toList(new OnceSequence(sequence));
   }
}
