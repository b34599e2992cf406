/*
 * Abstract class with no members; any behaviour comes from its subclasses.
 */
package unnamed;

public abstract class MarkerBase {
}
