package unnamed;

/** The empty set of values that a resolved item starts with. */
public final class EmptyValues {
    public static final EmptyValues INSTANCE = new EmptyValues();

    private EmptyValues() {
    }
}
