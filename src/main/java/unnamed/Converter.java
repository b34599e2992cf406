/*
 * Declares a factory that turns any object into a CachedTask.
 */
package unnamed;

public interface Converter {
    CachedTask create(Object obj);
}
