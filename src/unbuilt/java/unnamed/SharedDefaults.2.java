package unnamed;

/**
 * Holds a shared IntBox whose initial value is 0.
 */
public abstract class SharedDefaults {
    public static final IntBox defaultValue = new IntBox(0);
}
