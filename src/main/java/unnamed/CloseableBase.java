/*
 * Abstract Closeable base; loading it throws if ResourceBase.instance is null.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends ResourceBase implements Closeable, AutoCloseable {
   static {
      ResourceBase.instance.getClass();
   }
}
