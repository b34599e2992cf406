/*
 * Extends ActivityRef without adding members of its own.
 */
package unnamed;

public interface LegacyCallback extends ActivityRef {
}
