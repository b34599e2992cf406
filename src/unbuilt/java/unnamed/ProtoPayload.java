/*
 * Message class whose dynamicMethod maps a method number to one of several results: a new
 * instance, a builder, schema info, the shared default instance, a parser or a byte flag. The
 * static block registers the default instance with the base class.
 */
package unnamed;

public final class ProtoPayload extends GeneratedMessageBase {

    private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();
    private static volatile MessageParser parser;
    private int bitField;
    private long timestamp;
    private String tag = "";

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers start at 1, so method 1 reads ordinals[0].
        switch (MethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new ProtoPayload();
            case 2:
                return new ItemWrapper(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", ""};
                ProtoPayload protoPayload = DEFAULT_INSTANCE;
                return new RawMessageInfo3(protoPayload, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once without the lock and
                // again under the class lock, so concurrent first calls create only one parser.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ProtoPayload.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            MessageSerializer messageSerializer = new MessageSerializer(4);
                            messageParser = messageSerializer;
                            parser = messageSerializer;
                        }
                    }
                }
                return messageParser;
            case 6:
                // The value comes back boxed as a Byte.
                return (byte) 1;
            case 7:
                return null;
            default:
                ThrowHelpers.throwUnsupportedOperation();
                break;
        }
        return null;
    }

    static {
        registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
    }
}
