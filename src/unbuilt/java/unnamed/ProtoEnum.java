/*
 * Protocol-buffer lite message with a bit field and five long fields; dynamicMethod serves
 * requests by method code. Code 1 returns 1 as a byte, 3 a schema built on the default instance, 4
 * a new message, 5 a builder and 6 the default instance. Code 2 and unknown codes throw
 * NullPointerException.
 */
package unnamed;

public final class ProtoEnum extends LiteProtoMessage {

    private int bitField0;

    private long duration;

    private long offset;

    private long startTime;

    private long endTime;

    private long sequence;
    @Override public final Object dynamicMethod(int method, LiteProtoMessage other) {
        switch (method - 1) {

            case 0:

                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new RawSchemaInfo(DEFAULT_INSTANCE,
                        "", objects);

            case 3:
                return new ProtoEnum();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }

        throw null;
    }

    /**
     * Created and registered once, when the class loads; codes 3, 5 and 6 hand out this object.
     */
    private static final ProtoEnum DEFAULT_INSTANCE = new ProtoEnum();

    static {
        LiteProtoMessage.registerDefaultInstance(ProtoEnum.class, DEFAULT_INSTANCE);
    }
}
