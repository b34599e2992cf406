/*
 * Declares an empty interface with no methods, so it carries only a type.
 */
package unnamed;

public interface BaseMarker {

}
