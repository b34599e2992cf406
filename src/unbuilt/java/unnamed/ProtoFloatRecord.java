/*
 * Message class on ProtoMessage holding a number, a ratio, text and a float list, answering the
 * runtime's dynamicMethod requests by code.
 */
package unnamed;

public final class ProtoFloatRecord extends ProtoMessage {
    private static final ProtoFloatRecord defaultInstance = new ProtoFloatRecord();
    private int bitField;
    private ProtoFloatList items;
    private int number;
    private float ratio;
    private String text;

    @Override
    public Object dynamicMethod(int method, ProtoMessage arg) {
        // method minus one picks the answer: 0 gives the byte 1, 2 the message info, 3 a new
        // instance, 4 a builder, 5 the shared default; any other code, including method 2, ends in
        // a NullPointerException from throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objectInfo = new Object[]{"", "", "", "", ""};
                ProtoFloatRecord defaultInstance = ProtoFloatRecord.defaultInstance;
                return new ProtoMessageInfo(defaultInstance, "", objectInfo);
            }
            case 3: {
                return new ProtoFloatRecord();
            }
            case 4: {
                return new DefaultInstanceBuilder(defaultInstance);
            }
            case 5: {
                return ProtoFloatRecord.defaultInstance;
            }
        }
        throw null;
    }

    public ProtoFloatRecord() {
        // Text and list start as the empty string and the shared empty list, so neither is null.
        this.text = "";
        this.items = ProtoFloatLists.emptyList;
    }

    static {
        // Runs after the field initializer above, so the registered default is already built.
        ProtoMessage.registerDefaultInstance(ProtoFloatRecord.class, defaultInstance);
    }
}
