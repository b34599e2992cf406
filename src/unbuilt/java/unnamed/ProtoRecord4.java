/*
 * Message class on ProtoMessage with three int fields and a list, answering dynamicMethod requests
 * with a fixed set of results.
 */
package unnamed;

public final class ProtoRecord4 extends ProtoMessage {
    private static final ProtoRecord4 defaultInstance = new ProtoRecord4();
    private int bitField;
    private int count;
    private int flags;
    private int items;
    /**
     * Starts as the shared empty list rather than null.
     */
    private ProtoList unknownFields = ProtoLists.emptyList;

    @Override
    public Object dynamicMethod(int method, ProtoMessage container) {
        // The codes match the other message classes (method minus one: 0, 2, 3, 4, 5); any other
        // value, including method 2, throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfo = new Object[]{"", "", "", "", "", ProtoItem.class};
                ProtoRecord4 defaultInstance = ProtoRecord4.defaultInstance;
                return new ProtoMessageInfo(defaultInstance, "", objectInfo);
            case 3:
                return new ProtoRecord4();
            case 4:
                return new MessageBuilder4(ProtoRecord4.defaultInstance);
            case 5:
                return ProtoRecord4.defaultInstance;
            default:
                throw null;
        }
    }

    static {
        // Runs after the field initializer, so the registered default already exists.
        ProtoMessage.registerDefaultInstance(ProtoRecord4.class, defaultInstance);
    }
}
