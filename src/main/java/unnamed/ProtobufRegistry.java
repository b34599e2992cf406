package unnamed;

/** Protocol buffers' schema registry: c the one instance. */
public final class ProtobufRegistry {
    public static final ProtobufRegistry c = new ProtobufRegistry();

    private ProtobufRegistry() {
    }
}
