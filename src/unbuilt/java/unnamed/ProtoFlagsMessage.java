/*
 * Protobuf-style message with an int, two nested messages and a boolean, each with a presence bit
 * in bitField. Static setters write a field and set its bit; getters return the field, and an
 * unset nested message reads as its default instance. dynamicMethod answers the base class's
 * numbered requests: new instance, builder, schema info, default instance, a lazily created shared
 * parser, and initialization state. One default instance is created and registered when the class
 * loads.
 */
package unnamed;

public final class ProtoFlagsMessage extends GeneratedMessageBase {
    private static final ProtoFlagsMessage defaultInstance;
    private static volatile Parser parser;
    private int bitField;
    private int number;
    private ValueMessage first;
    private ValueMessage second;
    private boolean enabled;

    static {
        defaultInstance = new ProtoFlagsMessage();
        GeneratedMessageBase.registerDefaultInstance(ProtoFlagsMessage.class, defaultInstance);
    }

    public static void setNumber(ProtoFlagsMessage inst, int num) {
        // Presence bits are 1 for number, 2 for first, 4 for second and 8 for enabled. Example:
        // setting number and then enabled leaves bitField at 9.
        inst.bitField |= 1;
        inst.number = num;
    }

    public static void setFirst(ProtoFlagsMessage inst, ValueMessage firstCk) {
        inst.first = firstCk;
        inst.bitField |= 2;
    }

    public static void setEnabled(ProtoFlagsMessage inst, boolean isEnabled) {
        inst.bitField |= 8;
        inst.enabled = isEnabled;
    }

    public static ErrorWrapper newBuilder() {
        return (ErrorWrapper) defaultInstance.createBuilder();
    }

    public static void setSecond(ProtoFlagsMessage inst, ValueMessage secondCk) {
        // second must not be null, because getClass() throws NullPointerException before anything
        // is set.
        secondCk.getClass();
        inst.second = secondCk;
        inst.bitField |= 4;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is mapped through an ordinal table, so the case numbers are positions in
        // that table rather than the raw argument; unmapped values fall through and throw as
        // unsupported.
        switch (MethodSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new ProtoFlagsMessage();
            case 2:
                return new ErrorWrapper(defaultInstance);
            case 3:
                Object[] info = new Object[]{"", "", "", "", ""};
                ProtoFlagsMessage msg = defaultInstance;
                RawMessageInfo3 rawInfo3 = new RawMessageInfo3(msg, "", info);
                return rawInfo3;

            case 4:
                return defaultInstance;
            case 5:
                // Double-checked creation: the volatile field is read once without locking, and a
                // parser is made only if it is still null under the class lock, so all callers
                // share one instance.
                Parser parserCopy = parser;
                if (parserCopy == null) {
                    synchronized (ProtoFlagsMessage.class) {
                        parserCopy = parser;
                        if (parserCopy == null) {
                            parserCopy = new MessageSerializer(4);
                            parser = parserCopy;
                        }
                    }
                }
                return parserCopy;

            case 6:
                // Byte 1 reports the message as initialized.
                return (byte) 1;
            case 7:
                return null;
        }
        ThrowHelpers.throwUnsupportedOperation();
        return null;
    }

    public final int getNumber() {
        return this.number;
    }

    public final ValueMessage getFirst() {
        // An unset nested message reads as the shared default instance instead of null.
        ValueMessage ckProto = this.first;
        if (ckProto == null) {
            return ValueMessage.getDefaultInstance();
        } else {
            return ckProto;
        }
    }

    public final ValueMessage getSecond() {
        ValueMessage ckProto = this.second;
        if (ckProto == null) {
            return ValueMessage.getDefaultInstance();
        } else {
            return ckProto;
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasNumber() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasSecond() {
        return (this.bitField & 4) != 0;
    }
}
