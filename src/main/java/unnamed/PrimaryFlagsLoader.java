package unnamed;

/** Loads the primary flag set before its flag is read (PushCallbacks.get). */
public final class PrimaryFlagsLoader {
    public static final PrimaryFlagsLoader INSTANCE = new PrimaryFlagsLoader();

    public PrimaryFlags get() {
        return PrimaryFlags.FLAG;
    }
}
