/*
 * Single-method function type that maps one object to another object.
 */
package unnamed;

public interface Transformer extends BaseFunction {
    Object transform(Object obj);
}
