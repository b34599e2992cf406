package unnamed;

public abstract class AbstractZeroIdBase extends RemoteStubBase implements Identifiable {
    public static final int NONE = 0;

    /**
     * Base constructor for subclasses to call.
     */
    protected AbstractZeroIdBase() {
        // Every subclass passes 0, the same value as NONE, to RemoteStubBase.
        super(0);
    }
}
