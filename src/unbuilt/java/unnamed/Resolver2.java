/*
 * Single-method interface that produces an object from a ResolveContext.
 */
package unnamed;

public interface Resolver2 {
    Object resolve(ResolveContext resolveContext);
}
