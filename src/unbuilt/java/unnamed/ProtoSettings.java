/*
 * Message class built on GeneratedMessageLite that holds two lists, two maps and several int
 * fields. dynamicMethod answers the runtime's numbered requests, and the static block creates and
 * registers the one shared default instance.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageLite {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField;
    private int flags;
    private int heightValue;
    private ProtoList primaryList;
    private ProtoMap primaryMap;
    private ProtoList secondaryList;
    private ProtoMap secondaryMap;
    private int widthValue;

    /**
     * Lists and maps start as the shared empty instances, so they are never null.
     */
    public ProtoSettings() {
        ProtoList protoList = EmptyProtoList.EMPTY;
        this.primaryList = protoList;
        this.secondaryList = protoList;
        ProtoMap protoMap = ProtoLists.EMPTY_MAP;
        this.primaryMap = protoMap;
        this.secondaryMap = protoMap;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // The request code is shifted down by one: 1 returns byte 1, 3 message info, 4 a new
        // instance, 5 a builder over DEFAULT_INSTANCE and 6 the default instance; any other code
        // reaches throw null, which raises NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder4(DEFAULT_INSTANCE);
                }
                return new ProtoSettings();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoDefaults.DEFAULT_NAME, "", "", "", "", "", ItemFactory.DEFAULT_ITEM});
        }
        return (byte) 1;
    }

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }
}
