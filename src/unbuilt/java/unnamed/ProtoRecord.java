/*
 * Message type built on LiteMessageBase whose dynamicMethod answers the base class's requests. It
 * can return a new instance, a builder wrapper, schema info, the shared default instance, a lazily
 * built parser, or a byte flag. The default instance is created and registered with
 * LiteMessageBase when the class loads.
 */
package unnamed;

public final class ProtoRecord extends LiteMessageBase {
    private static final ProtoRecord defaultInstance;
    private static volatile MessageParser parser;
    private int bitField;
    private NestedRecord nested;
    private String name = "";
    private String value = "";

    static {
        ProtoRecord instance = new ProtoRecord();
        defaultInstance = instance;
        LiteMessageBase.registerDefaultInstance(ProtoRecord.class, instance);
    }

    @Override
    public final Object dynamicMethod(int cmd) {
        // cmd is 1-based because it indexes MethodSwitchMap.indices at cmd - 1, so 0, a negative
        // value or a value past the table throws ArrayIndexOutOfBoundsException.
        switch (MethodSwitchMap.indices[cmd - 1]) {
            case 1:
                return new ProtoRecord();
            case 2:
                return new ItemWrapper(defaultInstance);
            case 3:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 4:
                return defaultInstance;
            case 5: {
                // Double-checked creation: the volatile field is read once without a lock and
                // again under the class lock. Concurrent first calls therefore store a single
                // MessageSerializer, and later calls skip locking entirely.
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ProtoRecord.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new MessageSerializer(4);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // The null return is reached only if the helper returns normally.
                ThrowHelpers.throwUnsupportedOperation();
                return null;
        }
    }
}
