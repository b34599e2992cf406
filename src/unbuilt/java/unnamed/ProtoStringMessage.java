/*
 * Protobuf-style message with a flag, a repeated element list and a text field; only the text has
 * a getter. dynamicMethod answers the base class's numbered requests: new instance, builder,
 * schema info naming the element message class, default instance, a lazily created shared parser,
 * and initialization state.
 */
package unnamed;

public final class ProtoStringMessage extends GeneratedMessageBase {

    private static final ProtoStringMessage defaultInstance;
    private static volatile Parser parser;
    private int bitField;
    private boolean flag;
    private ProtoList elements;
    private String text;

    static {
        defaultInstance = new ProtoStringMessage();
        GeneratedMessageBase.registerDefaultInstance(ProtoStringMessage.class, defaultInstance);
    }

    /**
     * New instances start with empty text and the shared empty list, so an untouched message reads
     * as empty text rather than null.
     */
    public ProtoStringMessage() {
        this.text = "";
        this.elements = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Case numbers are positions in the ordinal table, not the raw argument; unmapped values
        // throw as unsupported.
        switch (EnumOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new ProtoStringMessage();
            case 2:
                return new ItemWrapper(defaultInstance);
            case 3:
                Object[] info = new Object[]{"", "", "", ElementMessage.class, ""};
                ProtoStringMessage msg = defaultInstance;
                RawMessageInfo3 rawInfo3 = new RawMessageInfo3(msg, "", info);
                return rawInfo3;

            case 4:
                return defaultInstance;
            case 5:
                // The parser is created at most once under the class lock and is then shared
                // through the volatile field.
                Parser parserCopy = parser;
                if (parserCopy == null) {
                    synchronized (ProtoStringMessage.class) {
                        parserCopy = parser;
                        if (parserCopy == null) {
                            parserCopy = new MessageSerializer(4);
                            parser = parserCopy;
                        }
                    }
                }
                return parserCopy;

            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
        ThrowHelpers.throwUnsupportedOperation();
        return null;
    }

    public final String getValue() {
        return this.text;
    }
}
