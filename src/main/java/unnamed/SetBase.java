package unnamed;

/**
 * A set whose removeAll and retainAll its subclasses may fall back from (Guava's ImprovedAbstractSet).
 */
public abstract class SetBase extends java.util.AbstractSet {
}
