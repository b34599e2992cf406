/*
 * Single-method interface returning an Iterable for any given object.
 */
package unnamed;

public interface ObjectIterableProvider {
    Iterable asIterable(Object obj);
}
