/*
 * Protobuf-lite message whose dynamicMethod answers requests by number: it reports initialization,
 * supplies schema info, creates new instances or builders, and returns the shared default
 * instance. The static initializer builds that default and registers it with ProtoLiteMessage when
 * the class loads.
 */
package unnamed;

public final class ProtoMessage5 extends ProtoLiteMessage {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private int bitField0;
    private String name;
    private int optionalLimit;
    private int optionalOffset;
    private int optionalCount;
    private boolean hasFlag;
    private String value;
    private int optionalLevel;

    @Override
    public final Object dynamicMethod(int i, ProtoLiteMessage message) {
        // The switch is on i - 1, so i = 1 returns the byte 1, 3 the schema, 4 a new message, 5 a
        // builder around the default instance and 6 the default itself; i = 2 and any other value
        // reach the default branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Four verifier instances sit at indices 5, 7, 9 and 11 of this twelve-entry
                // array, which is passed with the default instance to MessageSchemaInfo.
                Object[] objects = {"", "", "", "", "", OffsetTypeVerifier.INSTANCE, "", CountTypeVerifier.INSTANCE, "", LimitTypeVerifier.INSTANCE, "", LevelTypeVerifier.INSTANCE};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessage5();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public ProtoMessage5() {
        // Both string fields start as non-null values, so a fresh message never holds null for
        // name or value.
        this.name = "";
        this.value = "";
    }

    static {
        ProtoMessage5 defaultInstance = new ProtoMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefaultInstance(ProtoMessage5.class, defaultInstance);
    }
}
