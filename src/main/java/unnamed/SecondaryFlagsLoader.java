package unnamed;

/** Loads the secondary flag set before its flag is read (PushCallbacks.get). */
public final class SecondaryFlagsLoader {
    public static final SecondaryFlagsLoader INSTANCE = new SecondaryFlagsLoader();

    public SecondaryFlags get() {
        return SecondaryFlags.FLAG;
    }
}
