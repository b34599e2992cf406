package unnamed;

/**
 * Shared static instances used across the program.
 */
public abstract class SharedInstances {
    public static final qb2 LOCK = new qb2(2);
    public static final kv1 EMPTY = new kv1(4);
}
