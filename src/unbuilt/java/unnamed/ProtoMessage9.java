/*
 * Defines a generated lite message with three list fields, a long and an int. Its behaviour is
 * reached through dispatch codes and one shared default instance.
 */
package unnamed;

public final class ProtoMessage9 extends GeneratedMessageLite {
    private int bits;
    private ProtoList items = ProtoLists.EMPTY;
    private ProtoList extras = ProtoLists.EMPTY;
    private long longValue;
    private int intValue;
    private ProtoList records = ProtoLists.EMPTY;

    private static final ProtoMessage9 DEFAULT_INSTANCE = new ProtoMessage9();

    @Override
    public final Object dispatch(int op, GeneratedMessageLite arg) {
        // Codes are shifted by one. Code 1 gives byte 1, 3 gives the message info built from the
        // default instance, 4 a new message, 5 a builder and 6 the default instance. Code 2 and
        // any other code reach throw null.
        switch (op - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] args = {"", "", ProtoEnum.VERIFIER, "", "", ListProto.class, "", SetProto.class, "", MessageProto.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", args);
            }
            case 3: {
                return new ProtoMessage9();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }

    static {
        // DEFAULT_INSTANCE is declared earlier, so it is already set when this registration runs.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage9.class, DEFAULT_INSTANCE);
    }
}
