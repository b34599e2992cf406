/*
 * A message type with a bit field and two int fields. The static block creates the single default
 * instance and registers it with LiteMessage, and dynamicMethod answers numbered requests from
 * LiteMessage using that instance.
 */
package unnamed;

public final class ProtoMessage4 extends LiteMessage {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private int valueA;
    private int valueB;

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        LiteMessage.registerDefaultInstance(ProtoMessage4.class, protoMessage4);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Codes start at 1: 1 returns byte 1, 3 schema info, 4 a new empty message, 5 a builder
        // over the default, 6 the default itself. Code 2 and any unlisted code throw a
        // NullPointerException via throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
