package unnamed;

/**
 * A class named by its id in a type table.
 */
public final class ClassRef {
    public final int id;

    public ClassRef(int id) {
        this.id = id;
    }
}
