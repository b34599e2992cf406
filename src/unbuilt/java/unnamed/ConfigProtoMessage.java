/*
 * Lite protobuf message whose single dispatch method answers requests by number with a status
 * byte, schema info, new instances, a builder or the shared default.
 */
package unnamed;

public final class ConfigProtoMessage extends GeneratedMessageLite {
    private static final ConfigProtoMessage DEFAULT_INSTANCE = new ConfigProtoMessage();
    private int bitField0;
    private int id;
    private int type;
    private int count;
    private int flags;
    private NestedConfig config;
    private int version;

    static {
        // Runs when the class loads, handing the shared default instance to
        // GeneratedMessageLite.g.
        GeneratedMessageLite.g(ConfigProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int methodId, GeneratedMessageLite argument) {
        // The index is shifted by one. For example, methodId 4 hits case 3 and returns a fresh
        // message. Ids 2, 7 and anything else reach throw null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", FieldValueVerifier.INSTANCE, "", "", "", "", EntryValueVerifier.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigProtoMessage();
            case 4:
                return new MessageBuilder4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
