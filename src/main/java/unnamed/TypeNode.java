package unnamed;

/**
 * A type key that a type collector files its entries under.
 */
public class TypeNode {
    public final Class<?> type;

    public TypeNode(Class<?> type) {
        this.type = type;
    }
}
