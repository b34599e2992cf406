/*
 * Protobuf-lite style message with eight private fields. A shared default instance is registered
 * with the message framework, which calls newMessageByType with numeric method codes to get
 * instances, builders and layout.
 */
package unnamed;

public final class ProtoRecord3 extends ProtoMessage {
    private static final ProtoRecord3 DEFAULT_INSTANCE = new ProtoRecord3();

    private int sequence;
    private int timeout;
    private int flags;
    private boolean enabled;
    private boolean active;
    private int retryCount;
    private int maxRetries;
    private boolean closed;

    static {
        // Registering at class load lets the base class find this default by class.
        ProtoMessage.registerDefaultInstance(ProtoRecord3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object newMessageByType(int bridgeCode, ProtoMessage instance) {
        // Codes are one-based, so subtracting one maps them to cases. Code 2 and codes outside 1
        // to 6 reach the default, where throw null raises a NullPointerException.
        switch (bridgeCode - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The layout pairs the default instance with field descriptor slots and two
                // verifiers.
                Object[] objects = new Object[]{"", "", "", StatusVerifier.VERIFIER, "", "", "", KindVerifier.VERIFIER, "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                // Code 4 gives a fresh empty message, while code 6 returns the shared default
                // itself.
                return new ProtoRecord3();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
