/*
 * Message type with label, description, extra and version fields. Its dynamicMethod answers
 * requests by index with a new instance, an ItemWrapper built on the default instance, message
 * info, the default instance, a lazily created parser, a constant byte, or null. The static block
 * creates and registers the default instance when the class is initialized.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessageBase {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private static volatile zt9 PARSER;
    private int bitField0;
    /**
     * The strings start empty and version starts at 0, which is the state the default instance
     * keeps.
     */
    private String description = "";
    private String extra = "";
    private String label = "";
    private int version;

    static {
        ConfigMessage3 message = new ConfigMessage3();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ConfigMessage3.class, message);
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based, so method 1 reads ordinalMap[0]; a mapped value outside 1 to 7 falls
        // through to throwUnsupportedOperation.
        switch (EnumOrdinalMap.ordinalMap[method - 1]) {
            case 1:
                return new ConfigMessage3();
            case 2:
                return new ItemWrapper(DEFAULT_INSTANCE);
            case 3:
            {
                Object[] objArray1 = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", objArray1);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
            {
                // Double-checked locking on the volatile PARSER: the second check, made under the
                // class lock, ensures only one MessageSerializer is created even when threads
                // race.
                zt9 parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageSerializer messageSerializer = new MessageSerializer(4);
                            PARSER = messageSerializer;
                            parser = messageSerializer;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
        }
        ThrowHelpers.throwUnsupportedOperation();

        return null;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLabel() {
        return this.label;
    }
}
