/*
 * Message type with one registered default instance; i(...) answers a code with the schema, a new
 * instance, a builder or that default.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessageLite {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField0;
    private int mode;
    private int count;
    private int limit;
    private boolean enabled;
    private int offset;
    private int length;
    private boolean flagged;

    static {
        // Registered when the class loads, before any i(...) call can return it.
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }

    @Override
    public final Object i(int i, GeneratedMessageLite generatedMessageLite) {
        // i = 1 returns 1, 3 the schema over the eleven-entry array and the default, 4 a new
        // message, 5 a builder, 6 the default; other codes reach throw null, which raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", MixedUtilities.ROLE_NINE, "", ProtoFields.COUNT_VERIFIER, "", ItemFactory.LIMIT_VERIFIER, "", "", "", ""};
                ConfigMessage4 configMessage4 = DEFAULT_INSTANCE;
                return new RawMessageInfo(configMessage4, "", objArr);
            case 3:
                return new ConfigMessage4();
            case 4:
                return new MessageBuilder4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
