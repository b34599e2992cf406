/*
 * A lite protobuf message type whose single default instance is created and registered with
 * LiteProtoMessage when the class loads.
 */
package unnamed;

public final class ProtoMessageLite2 extends LiteProtoMessage {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    private int bitField;
    private long durationMillis;
    private boolean enabled;
    private boolean hasLastUpdate;
    private long lastUpdateMillis;

    static {
        ProtoMessageLite2 defaultInstance = new ProtoMessageLite2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteProtoMessage.registerDefaultInstance(ProtoMessageLite2.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, LiteProtoMessage message) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 the message info, 4 a new
        // message, 5 a builder around the default instance and 6 the default instance. Any other
        // code throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects;
                objects = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageLite2();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
