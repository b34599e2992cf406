/*
 * Adds no members of its own; it is an ActivityRef under another type name.
 */
package unnamed;

public interface DisposableCallback extends ActivityRef {
}
