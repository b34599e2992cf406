package unnamed;

/** Loads the default flag set before its flag is read (PushCallbacks.get). */
public final class DefaultFlagsLoader {
    public static final DefaultFlagsLoader INSTANCE = new DefaultFlagsLoader();

    public DefaultFlags get() {
        return DefaultFlags.FLAG;
    }
}
