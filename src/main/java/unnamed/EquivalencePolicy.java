/*
 * Single-method contract deciding whether two objects count as equal.
 */
package unnamed;

public interface EquivalencePolicy {
    boolean areEqual(Object obj, Object obj2);
}
