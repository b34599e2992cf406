/*
 * Lite protobuf message with three int fields and a bit field, whose shared default instance is
 * registered with LiteMessage at class load. dynamicMethod answers runtime requests by numeric
 * code: the initialized flag, the field layout, a new empty message, a builder, or the default
 * instance.
 */
package unnamed;

public final class ProtoMessage8 extends LiteMessage {
    private static final ProtoMessage8 DEFAULT_INSTANCE = new ProtoMessage8();

    private int bitField0;
    private int valueOne;
    private int valueTwo;
    private int valueThree;

    static {
        // Runs after DEFAULT_INSTANCE is initialized because static initializers run in textual
        // order, so a non-null instance is registered.
        LiteMessage.registerDefaultInstance(ProtoMessage8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage argument) {
        // Cases are offset by one: method 1 maps to case 0, and method 2 or any code above 6
        // reaches the throwing default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] args = {"", "", "", ""};
                LiteMessage defaultInstance = DEFAULT_INSTANCE;
                // Layout built from the shared default instance with four field entries, matching
                // the four declared int fields.
                return new MessageLayout(
                        defaultInstance, "",
                        args
                );
            case 3:
                return new ProtoMessage8();
            case 4:
                // Each call returns a fresh builder seeded from the shared default instance.
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
