package unnamed;

/**
 * The property keys that the converters set.
 */
public abstract class PropertyKeys {
    /** The key under which a target is marked as handled (its value is UnitResult.INSTANCE). */
    public static final PropertyKey MARKER = new PropertyKey("marker");
}
