/*
 * Lite protobuf message with four int fields. Each setter records presence in bitField0: kind 1,
 * width 2, height 4, depth 8, so setting width and depth leaves 10. Builders come from the default
 * instance registered in the static block.
 */
package unnamed;

public final class ProtoMessage3 extends MessageBase {
    private int bitField0;
    private int kind;
    private int width;
    private int height;
    private int depth;
    private static final ProtoMessage3 DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int i, MessageBase obj) {
        // Switches on i minus 1: 0 gives byte 1, 2 the message schema, 3 a new instance, 4 a
        // builder and 5 the default instance. Any other code throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.KIND_VERIFIER, "", "", ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }

    static {
        ProtoMessage3 anonymousClass = new ProtoMessage3();
        DEFAULT_INSTANCE = anonymousClass;
        registerDefaultInstance(ProtoMessage3.class, anonymousClass);
    }

    public final void setWidth(int n) {
        this.bitField0 |= 2;
        this.width = n;
    }

    public final void setHeight(int n) {
        this.bitField0 |= 4;
        this.height = n;
    }

    public final void setDepth(int n) {
        this.bitField0 |= 8;
        this.depth = n;
    }

    public final void setKind(int n) {
        // Stores one less than the given number, so setKind(3) keeps 2.
        this.kind = n - 1;
        this.bitField0 |= 1;
    }

    public static ProtoMessage3Builder newBuilder() {
        return (ProtoMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
