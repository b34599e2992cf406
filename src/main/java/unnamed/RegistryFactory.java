package unnamed;

/**
 * Protocol buffers' message info factories by kind: GENERATED (0) serves the generated lite messages
 * (ProtobufMessage); kind 1 is the empty factory used when the descriptor one is not there, and serves none.
 */
public final class RegistryFactory implements MessageInfoFactory {
    public static final RegistryFactory GENERATED = new RegistryFactory(0);

    public final int kind;

    public RegistryFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        return kind == 0 && ProtobufMessage.class.isAssignableFrom(messageType);
    }
}
