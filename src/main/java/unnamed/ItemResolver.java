/*
 * Declares URI-keyed item operations: creating with a callback, lookup, snapshot, matching.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Map;

public interface ItemResolver {
    ItemResult create(String uri, Function0 callback);
    Object get(String uri);
    Map snapshot();
    boolean matches(Object uri);
}
