package unnamed;

import java.util.Map;

/**
 * Looks up and creates items keyed by a URI string.
 */
public interface ItemResolver {
    ItemResult create(String uri, CompletionCallback callback);
    Object get(String uri);
    Map snapshot();
    boolean matches(Object uri);
}
