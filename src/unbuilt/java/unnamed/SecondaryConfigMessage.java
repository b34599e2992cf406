/*
 * Message type whose default instance, created and registered when the class loads, backs i(...),
 * which answers a code with the schema, a new instance, a builder or the default.
 */
package unnamed;

public final class SecondaryConfigMessage extends GeneratedMessageLite {
    private static final SecondaryConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flag;
    private int count;
    private int limit;
    private int mode;
    private ProtoRecord3 record;
    private int offset;
    private boolean enabled;
    private int size;
    private int maxCount;

    static {
        SecondaryConfigMessage secondaryConfigMessage = new SecondaryConfigMessage();
        DEFAULT_INSTANCE = secondaryConfigMessage;
        GeneratedMessageLite.registerDefaultInstance(SecondaryConfigMessage.class, secondaryConfigMessage);
    }

    @Override
    public final Object i(int i, GeneratedMessageLite generatedMessageLite) {
        // i = 1 returns 1, 3 the schema from the fifteen-entry array over the default instance, 4
        // a fresh message, 5 a MessageBuilder4, 6 the default; other codes reach throw null, a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ItemFactory.COUNT_VERIFIER, "", PushRegistry.LIMIT_VERIFIER, "", Sentinel.MODE_VERIFIER, "", "", MixedUtilities.ROLE_EIGHT, "", "", ModeDispatcher.VARIANT_TEN, ""};
                SecondaryConfigMessage secondaryConfigMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(secondaryConfigMessage, "", objArr);
            case 3:
                return new SecondaryConfigMessage();
            case 4:
                return new MessageBuilder4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
