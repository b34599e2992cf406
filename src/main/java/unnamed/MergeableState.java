/*
 * Read-only access to one value held by an implementing state.
 */
package unnamed;

public interface MergeableState {
    Object getValue();
}
