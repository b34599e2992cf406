package unnamed;

/**
 * The property delegates that the converters' owner declares (none of its own).
 */
public abstract class PropertyDelegates {
    public static final DelegateRef[] DELEGATES = new DelegateRef[0];
}
