package unnamed;

/**
 * The table that a kind-3 holder looks names up in.
 */
public class LookupTable {
    public final java.util.Map<Object, Object> entries = new java.util.HashMap<>();
}
