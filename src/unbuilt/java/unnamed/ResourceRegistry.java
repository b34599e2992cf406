/*
 * REGISTRY, an insertion-ordered set, and LOCK are static, so all instances share them. Each
 * instance gets its own CallbackAdapter cache and the listener passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
  public static final LinkedHashSet REGISTRY = new LinkedHashSet();
  public static final Object LOCK = new Object();
  public final Function1 cache;
  public final FunctionWrapper listener;

  public ResourceRegistry(FunctionWrapper listener) {
    CallbackAdapter cacheInstance = new CallbackAdapter(9);
    this.cache = cacheInstance;
    this.listener = listener;
  }
}
